/*
 * Public holder for a csrf_token string and a Viewer reference; both read as null until their
 * setters run, and the setters accept any value unchecked.
 */
package core;

public class Config {
    private String csrf_token;
    private Viewer viewer;

    public String getCsrfToken() { return csrf_token; }
    public void setCsrfToken(String value) { this.csrf_token = value; }

    public Viewer getViewer() { return viewer; }
    public void setViewer(Viewer value) { this.viewer = value; }
}
