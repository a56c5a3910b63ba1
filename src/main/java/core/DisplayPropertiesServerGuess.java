/*
 * Holds a double pixel ratio and an int viewport width; before they are set they read as 0.0 and
 * 0, and the setters accept any value, negatives included.
 */
package core;

class DisplayPropertiesServerGuess {
    private double pixel_ratio;
    private int viewport_width;

    public double getPixelRatio() { return pixel_ratio; }
    public void setPixelRatio(double value) { this.pixel_ratio = value; }

    public int getViewportWidth() { return viewport_width; }
    public void setViewportWidth(int value) { this.viewport_width = value; }
}
