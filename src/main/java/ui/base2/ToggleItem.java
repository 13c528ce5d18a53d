package ui.base2;

/**
 * Two flags and a label kept by the sign-in module (AuthPreferences stores them).
 */
public interface ToggleItem {

    boolean isEnabled();

    String getLabel();

    void setChecked(boolean checked);

    boolean isChecked();

    void setEnabled(boolean enabled);

    void setLabel(String label);
}
