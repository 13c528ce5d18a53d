/*
 * Closes the current screen; ChatPresenter calls it when the error dialog's action runs.
 */
package chat;

public interface ScreenCloser {
    void close();
}
