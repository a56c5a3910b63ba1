package core;

/**
 * Holds one String and one empty PayloadS, each behind a plain getter and setter with no checks.
 */
class Feed {
    private String g;
    private PayloadS p;

    public String getG() { return g; }
    public void setG(String value) { this.g = value; }

    public PayloadS getP() { return p; }
    public void setP(PayloadS value) { this.p = value; }
}
