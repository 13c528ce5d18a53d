/*
 * Basic settings contract that can be reset and exposes a code and a timestamp.
 */
package settings2;

public interface SettingsState {
    void reset();

    int getCode();

    long getTimestamp();
}
