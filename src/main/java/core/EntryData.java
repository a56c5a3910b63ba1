/*
 * Holds a list of PostPage objects in a field that shares its type's name, which Java allows.
 */
package core;

import java.util.ArrayList;

public class EntryData {
    private ArrayList<PostPage> PostPage;

    public ArrayList<PostPage> getPostPage() { return PostPage; }
    public void setPostPage(ArrayList<PostPage> value) { this.PostPage = value; }
}
