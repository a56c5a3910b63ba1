/*
 * Holds one String and one empty PayloadF, each behind a plain getter and setter with no checks.
 */
package core;

class Profile {
    private String g;
    private PayloadF p;

    public String getG() { return g; }
    public void setG(String value) { this.g = value; }

    public PayloadF getP() { return p; }
    public void setP(PayloadF value) { this.p = value; }
}
