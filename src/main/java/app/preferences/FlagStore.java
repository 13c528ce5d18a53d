package app.preferences;

/**
 * Named boolean feature flags.
 */
public interface FlagStore {

    boolean getFlag(String key, boolean defaultValue);

    void setFlag(String key, boolean value);
}
