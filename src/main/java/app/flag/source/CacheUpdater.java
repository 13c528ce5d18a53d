package app.flag.source;

/**
 * Starts an update of the locally cached data.
 */
public interface CacheUpdater {

    void update();
}
