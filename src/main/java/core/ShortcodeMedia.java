package core;

/**
 * The post's video and display URLs and its owner; each is null when the page's data lacks it.
 */
public class ShortcodeMedia {
    /**
     * Null for a post that holds no video.
     */
    private String video_url;
    private String display_url;
    private Owner owner;

    public String getVideoUrl() { return video_url; }

    public String getDisplayUrl() { return display_url; }

    public Owner getOwner() { return owner; }
}
