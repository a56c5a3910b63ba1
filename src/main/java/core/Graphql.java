package core;

/**
 * Wraps one ShortcodeMedia reference, null until set, behind a plain getter and setter.
 */
public class Graphql {
    private ShortcodeMedia shortcode_media;

    public ShortcodeMedia getShortcodeMedia() { return shortcode_media; }
    public void setShortcodeMedia(ShortcodeMedia value) { this.shortcode_media = value; }
}
