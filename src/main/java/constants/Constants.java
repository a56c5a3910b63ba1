/*
 * Names of the media storage folder, the ad count file, and the video and photo subfolders, each
 * with a dot-prefixed thumbnail folder.
 */
package constants;

public class Constants {
    public static final String InstagramMedia = "IGTV-Downloads";
    public static final String AdCountFile = "adcountfile.txt";
    public static final String VideoDirName = "Videos";
    public static final String VideoDirNameThumb = ".videoThumb";
    public static final String PhotoDirName = "Photos";
    public static final String PhotoDirNameThumb = ".photoThumb";
}
