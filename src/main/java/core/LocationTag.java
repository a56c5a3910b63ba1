package core;

/**
 * Holds one String and one empty PayloadO, both null until their setters store them unchecked.
 */
class LocationTag {
    private String g;
    private PayloadO p;

    public String getG() { return g; }
    public void setG(String value) { this.g = value; }

    public PayloadO getP() { return p; }
    public void setP(PayloadO value) { this.p = value; }
}
