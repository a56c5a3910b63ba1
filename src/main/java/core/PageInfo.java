package core;

/**
 * Holds a has_next_page flag, false until set, and an end cursor typed as Object, so any value or
 * null fits.
 */
class PageInfo {
    private Object end_cursor;
    private boolean has_next_page;

    public boolean getHasNextPage() { return has_next_page; }
    public void setHasNextPage(boolean value) { this.has_next_page = value; }

    public Object getEndCursor() { return end_cursor; }
    public void setEndCursor(Object value) { this.end_cursor = value; }
}
