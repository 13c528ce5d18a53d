/*
 * Callback invoked on confirmation, taking no arguments or result.
 */
package app.listeners;

public interface ConfirmListener {
    void onConfirm();
}
