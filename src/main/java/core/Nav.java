package core;

/**
 * Holds one String and one empty PayloadB, each behind a plain getter and setter with no checks.
 */
class Nav {
    private String g;
    private PayloadB p;

    public String getG() { return g; }
    public void setG(String value) { this.g = value; }

    public PayloadB getP() { return p; }
    public void setP(PayloadB value) { this.p = value; }
}
