/*
 * Holds one String and one StyleSettings reference, both null until their setters store them
 * unchecked.
 */
package core;

class Ebd {
    private String g;
    private StyleSettings p;

    public String getG() { return g; }
    public void setG(String value) { this.g = value; }

    public StyleSettings getP() { return p; }
    public void setP(StyleSettings value) { this.p = value; }
}
