package app.preferences;

import java.io.File;

/**
 * Developer settings kept in preferences: the debug mode, the switch that ignores SSL errors, the
 * feature flags and reading a log file.
 */
public interface SettingsStore {

    String getFileKey(File selectedFile);

    FlagStore getFlagStore();

    boolean isEnabled();

    boolean isActive();

    void setEnabled(boolean enabled);

    void setActive(boolean active);
}
