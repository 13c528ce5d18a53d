/*
 * Host-activity callback that the dialogs invoke for positive and negative outcomes.
 */
package dialogs;

public interface ConfirmationListener {

    void onPositiveClick();

    void onNegativeClick();
}
