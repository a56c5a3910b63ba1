package core;

/**
 * The post's video and display URLs and its owner; each stays null until set.
 */
public class ShortcodeMedia {
    /**
     * Null for a post that holds no video.
     */
    private String video_url;
    private String display_url;
    private Owner2 owner;

    public String getVideoUrl() { return video_url; }
    public void setVideoUrl(String value) { this.video_url = value; }

    public String getDisplayUrl() { return display_url; }
    public void setDisplayUrl(String value) { this.display_url = value; }

    public Owner2 getOwner() { return owner; }
    public void setOwner(Owner2 value) { this.owner = value; }
}
