/*
 * Lets a view report whether it has been cancelled.
 */
package ui.mvp;

public interface CancelableView {
    boolean isCancelled();
}
