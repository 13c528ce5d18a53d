/*
 * Paired callbacks signalling start and stop, with no arguments.
 */
package app.listeners;

public interface StateListener {
    void onStart();
    void onStop();
}
