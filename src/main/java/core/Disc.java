/*
 * Holds one String and one empty PayloadQ, each behind a plain getter and setter with no checks.
 */
package core;

class Disc {
    private String g;
    private PayloadQ p;

    public String getG() { return g; }
    public void setG(String value) { this.g = value; }

    public PayloadQ getP() { return p; }
    public void setP(PayloadQ value) { this.p = value; }
}
