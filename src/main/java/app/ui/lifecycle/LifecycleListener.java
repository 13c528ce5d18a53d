/*
 * Callbacks for a component being shown, hidden or dismissed.
 */
package app.ui.lifecycle;

public interface LifecycleListener {
    void onShow();
    void onHide();
    void onDismiss();
}
