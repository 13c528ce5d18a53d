package app.navigation;

/**
 * Provides abstraction for any visual modal window that can be closed
 */
public interface Dismissible {

    /**
     * Closes UI window.
     */
    void close();
}
