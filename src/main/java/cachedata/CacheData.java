package cachedata;

/**
 * Posted on the app's event bus when the cached data must be dropped.
 */
public class CacheData {
}
