/*
 * Holds use_new_styles as a String rather than a boolean, null until set.
 */
package core;

class StyleSettings {
    private String use_new_styles;

    public String getUseNewStyles() { return use_new_styles; }
    public void setUseNewStyles(String value) { this.use_new_styles = value; }
}
