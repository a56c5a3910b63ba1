package core;

/**
 * Wraps one Graphql; null until setGraphql is called.
 */
public class PostPage {
    private Graphql graphql;

    public Graphql getGraphql() { return graphql; }
    public void setGraphql(Graphql value) { this.graphql = value; }
}
