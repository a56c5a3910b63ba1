/*
 * Pairs an Android Bitmap with a file name and a video flag. The flag reads false until setVideo
 * runs, and its accessors use the isVideo/setVideo boolean form.
 */
package core;

import android.graphics.Bitmap;

public class Pictures {
    private Bitmap BitMap;
    private String FileName;
    private boolean IsVideo;

    public Bitmap getBitMap() { return BitMap; }
    public void setBitMap(Bitmap value) { this.BitMap = value; }

    public String getFileName() { return FileName; }
    public void setFileName(String value) { this.FileName = value; }

    public boolean isVideo() { return IsVideo; }
    public void setVideo(boolean value) { this.IsVideo = value; }
}
