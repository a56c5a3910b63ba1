package core;

/**
 * Holds one String and one empty PayloadC, each behind a plain getter and setter with no checks.
 */
class NavLo {
    private String g;
    private PayloadC p;

    public String getG() { return g; }
    public void setG(String value) { this.g = value; }

    public PayloadC getP() { return p; }
    public void setP(PayloadC value) { this.p = value; }
}
