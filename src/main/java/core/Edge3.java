/*
 * Wraps a single Node3 reference, null until set, with plain accessors.
 */
package core;

class Edge3 {
    private Node3 node;

    public Node3 getNode() { return node; }
    public void setNode(Node3 value) { this.node = value; }
}
