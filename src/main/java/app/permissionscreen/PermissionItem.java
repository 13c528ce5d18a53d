/*
 * Value holder for one permission row. The presenter splits items by selected. The view shows name
 * in the list and label on a single-item button, and passes count to the button's icon span.
 */
package app.permissionscreen;

public class PermissionItem {

    public final String name;
    public final String label;
    public final boolean selected;
    public final int count;

    public PermissionItem(String name, String label, boolean selected, int count) {
        this.name = name;
        this.label = label;
        this.selected = selected;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }
}
