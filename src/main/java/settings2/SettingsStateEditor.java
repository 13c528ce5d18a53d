package settings2;

import java.util.Set;

/**
 * Editable settings: enabled and visible flags, selected ids, a position and a read-only duration,
 * plus change notification and a loading flag.
 */
public interface SettingsStateEditor extends SettingsState {

    boolean isEnabled();
    void setEnabled(boolean enabled);

    boolean isVisible();
    void setVisible(boolean visible);

    Set<Long> getSelectedIds();
    void setSelectedIds(Set<Long> selectedIds);

    long getDuration();

    int getPosition();
    void setPosition(int position);

    void notifyChanged();
    boolean isLoading();
}
