/*
 * Contract for fetching remote configuration, waiting on it and reading its strings.
 */
package app.config;

public interface RemoteConfigManager {
    void runWhenFetched(Runnable r);

    void fetchAndActivate();

    RemoteConfigStrings getStrings();

    void startFetchService();

    boolean isFetchCompleted();

    EventSink getListener();
}
