/*
 * Holds one String and one empty PayloadD, each behind a plain getter and setter with no checks.
 */
package core;

class Poe {
    private String g;
    private PayloadD p;

    public String getG() { return g; }
    public void setG(String value) { this.g = value; }

    public PayloadD getP() { return p; }
    public void setP(PayloadD value) { this.p = value; }
}
