/*
 * Holds one String and one empty PayloadR, both null until their setters store them unchecked.
 */
package core;

class EmptyProfile {
    private String g;
    private PayloadR p;

    public String getG() { return g; }
    public void setG(String value) { this.g = value; }

    public PayloadR getP() { return p; }
    public void setP(PayloadR value) { this.p = value; }
}
