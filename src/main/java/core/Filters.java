package core;

/**
 * Holds one String and one empty PayloadM, each behind a plain getter and setter with no checks.
 */
class Filters {
    private String g;
    private PayloadM p;

    public String getG() { return g; }
    public void setG(String value) { this.g = value; }

    public PayloadM getP() { return p; }
    public void setP(PayloadM value) { this.p = value; }
}
