package app.preferences;

import java.io.File;

/**
 * The debug settings: debug mode (isActive/setEnabled), ignoring SSL errors (isEnabled/setActive),
 * the debug feature flags and reading a log file.
 */
public interface SettingsStore {

    String getFileKey(File selectedFile);

    FlagStore getFlagStore();

    /** Whether SSL errors are ignored. */
    boolean isEnabled();

    /** Whether debug mode is on. */
    boolean isActive();

    /** Turns debug mode on or off. */
    void setEnabled(boolean enabled);

    /** Turns ignoring SSL errors on or off. */
    void setActive(boolean active);
}
