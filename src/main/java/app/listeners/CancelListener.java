/*
 * Callback invoked on cancellation, taking no arguments.
 */
package app.listeners;

public interface CancelListener {
    void onCancel();
}
