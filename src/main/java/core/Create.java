/*
 * Holds one String and one empty PayloadP, each behind a plain getter and setter with no checks.
 */
package core;

class Create {
    private String g;
    private PayloadP p;

    public String getG() { return g; }
    public void setG(String value) { this.g = value; }

    public PayloadP getP() { return p; }
    public void setP(PayloadP value) { this.p = value; }
}
