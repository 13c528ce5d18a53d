/*
 * Records and queries a flag saying the platform screen was opened.
 */
package storage;

public interface PlatformScreenSource {

    void markPlatformScreenOpened();

    boolean wasPlatformScreenOpened();
}
