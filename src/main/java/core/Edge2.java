/*
 * Wraps a single Node2 reference, null until set, with plain accessors.
 */
package core;

class Edge2 {
    private Node2 node;

    public Node2 getNode() { return node; }
    public void setNode(Node2 value) { this.node = value; }
}
