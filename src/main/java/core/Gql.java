package core;

/**
 * Holds one String and one empty PayloadT, each behind a plain getter and setter with no checks.
 */
class Gql {
    private String g;
    private PayloadT p;

    public String getG() { return g; }
    public void setG(String value) { this.g = value; }

    public PayloadT getP() { return p; }
    public void setP(PayloadT value) { this.p = value; }
}
