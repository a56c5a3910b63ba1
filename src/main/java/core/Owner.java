package core;

/**
 * Holds a user's display data as plain fields: id, username, full name and profile picture URL as
 * strings, plus six boolean flags about the account and its relation to the viewer. Each accessor
 * reads or writes exactly one field, with no validation and no link between fields.
 */
public class Owner {
    /**
     * The six booleans default to false, so an Owner whose setters never ran reads as not blocked,
     * not followed, not requested, public and published.
     */
    private boolean blocked_by_viewer;
    private boolean followed_by_viewer;
    private String full_name;
    private boolean has_blocked_viewer;
    /**
     * The id is kept as a String rather than a number and stays null until setId runs, like the
     * other three strings.
     */
    private String id;
    private boolean is_private;
    private boolean is_unpublished;
    private String profile_pic_url;
    private boolean requested_by_viewer;
    private String username;

    public String getId() { return id; }
    public void setId(String value) { this.id = value; }

    public String getProfilePicUrl() { return profile_pic_url; }
    public void setProfilePicUrl(String value) { this.profile_pic_url = value; }

    public String getUsername() { return username; }
    public void setUsername(String value) { this.username = value; }

    public boolean getFollowedByViewer() { return followed_by_viewer; }
    public void setFollowedByViewer(boolean value) { this.followed_by_viewer = value; }

    public String getFullName() { return full_name; }
    public void setFullName(String value) { this.full_name = value; }

    public boolean getIsPrivate() { return is_private; }
    public void setIsPrivate(boolean value) { this.is_private = value; }

    public boolean getRequestedByViewer() { return requested_by_viewer; }
    public void setRequestedByViewer(boolean value) { this.requested_by_viewer = value; }

    public boolean getIsUnpublished() { return is_unpublished; }
    public void setIsUnpublished(boolean value) { this.is_unpublished = value; }

    public boolean getBlockedByViewer() { return blocked_by_viewer; }
    public void setBlockedByViewer(boolean value) { this.blocked_by_viewer = value; }

    public boolean getHasBlockedViewer() { return has_blocked_viewer; }
    public void setHasBlockedViewer(boolean value) { this.has_blocked_viewer = value; }
}
