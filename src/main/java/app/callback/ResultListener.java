/*
 * Listener interface with one method that takes a result's string id.
 */
package app.callback;

public interface ResultListener {
    void onResult(String id);
}
