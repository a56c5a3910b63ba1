package core;

/**
 * Wraps one Graphql; null when the page's data has none.
 */
public class PostPage {
    private Graphql graphql;

    public Graphql getGraphql() { return graphql; }
}
