/*
 * Value holder with final fields: a title used as the description text, the items, and a complete
 * flag. The presenter hides the action button when the flag is set.
 */
package app.permissionscreen;

import java.util.List;

public class PermissionGroup {

    public final String title;
    public final List<PermissionItem> items;
    public final boolean complete;

    public PermissionGroup(String title, List<PermissionItem> items, boolean complete) {
        this.title = title;
        this.items = items;
        this.complete = complete;
    }

    public String getTitle() {
        return title;
    }

    public List<PermissionItem> getItems() {
        return items;
    }

    public boolean isComplete() {
        return complete;
    }
}
