/*
 * Pairs an int count with a list of Edge3; nothing ties count to the list size, so the two can
 * differ.
 */
package core;

import java.util.ArrayList;

class EdgeMediaPreviewLike {
    private int count;
    private ArrayList<Edge3> edges;

    public int getCount() { return count; }
    public void setCount(int value) { this.count = value; }

    public ArrayList<Edge3> getEdges() { return edges; }
    public void setEdges(ArrayList<Edge3> value) { this.edges = value; }
}
