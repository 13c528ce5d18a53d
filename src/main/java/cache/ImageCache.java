package cache;

/**
 * Keeps images in a local cache ahead of their first display.
 */
public interface ImageCache {

    void cacheImage(String url);
}
