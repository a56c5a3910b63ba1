/*
 * Holds one String and one empty PayloadE, each behind a plain getter and setter with no checks.
 */
package core;

class Pm {
    private String g;
    private PayloadE p;

    public String getG() { return g; }
    public void setG(String value) { this.g = value; }

    public PayloadE getP() { return p; }
    public void setP(PayloadE value) { this.p = value; }
}
