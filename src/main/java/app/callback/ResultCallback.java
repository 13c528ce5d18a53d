/*
 * Callback interface that delivers a result as a string id through onResult.
 */
package app.callback;

public interface ResultCallback {
    void onResult(String id);
}
