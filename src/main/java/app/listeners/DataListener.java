/*
 * Paired callbacks signalling that something opened and later closed.
 */
package app.listeners;

public interface DataListener {
    void onOpen();
    void onClose();
}
