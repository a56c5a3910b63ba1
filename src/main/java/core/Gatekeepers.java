package core;

/**
 * Holds three boolean flags, each false until set; the setters are independent, so any of the
 * eight true/false combinations can be stored.
 */
class Gatekeepers {
    private boolean bn;
    private boolean ld;
    private boolean pl;

    public boolean getBn() { return bn; }
    public void setBn(boolean value) { this.bn = value; }

    public boolean getLd() { return ld; }
    public void setLd(boolean value) { this.ld = value; }

    public boolean getPl() { return pl; }
    public void setPl(boolean value) { this.pl = value; }
}
