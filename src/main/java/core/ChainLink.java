/*
 * Holds one String and one empty PayloadK, each with a plain getter and setter that store values
 * unchecked.
 */
package core;

class ChainLink {
    private String g;
    private PayloadK p;

    public String getG() { return g; }
    public void setG(String value) { this.g = value; }

    public PayloadK getP() { return p; }
    public void setP(PayloadK value) { this.p = value; }
}
