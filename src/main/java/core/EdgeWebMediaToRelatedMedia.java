/*
 * Holds a list of untyped Object edges; the getter hands back the stored list itself.
 */
package core;

import java.util.ArrayList;

class EdgeWebMediaToRelatedMedia {
    private ArrayList<Object> edges;

    public ArrayList<Object> getEdges() { return edges; }
    public void setEdges(ArrayList<Object> value) { this.edges = value; }
}
