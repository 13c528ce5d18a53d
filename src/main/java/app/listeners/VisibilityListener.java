/*
 * Paired callbacks signalling that something was shown or hidden.
 */
package app.listeners;

public interface VisibilityListener {
    void onShow();
    void onHide();
}
