/*
 * Holds one String and one empty PayloadG, each behind a plain getter and setter with no checks.
 */
package core;

class Deact {
    private String g;
    private PayloadG p;

    public String getG() { return g; }
    public void setG(String value) { this.g = value; }

    public PayloadG getP() { return p; }
    public void setP(PayloadG value) { this.p = value; }
}
