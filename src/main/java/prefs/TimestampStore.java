package prefs;

/**
 * Keeps the moment of the app's first launch, in Unix seconds; null until it is saved.
 */
public interface TimestampStore {

    Long getTimestamp();

    void saveTimestamp(long timestamp);
}
