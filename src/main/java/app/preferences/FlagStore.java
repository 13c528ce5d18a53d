package app.preferences;

/**
 * Boolean feature flags kept by name.
 */
public interface FlagStore {

    boolean getFlag(String key, boolean defaultValue);

    void setFlag(String key, boolean value);
}
