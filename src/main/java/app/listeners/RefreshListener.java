/*
 * Callback asking the receiver to refresh, with no arguments.
 */
package app.listeners;

public interface RefreshListener {
    void onRefresh();
}
