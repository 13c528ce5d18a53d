/*
 * Callback for a single action with no arguments or result.
 */
package app.listeners;

public interface ActionListener {
    void onAction();
}
