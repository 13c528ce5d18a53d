/*
 * Paired callbacks reporting success or failure, neither carrying details.
 */
package app.listeners;

public interface ResultListener {
    void onSuccess();
    void onFailure();
}
