/*
 * Moxy view contract for showing a message and linking one phone number in it.
 */
package app.setup;

import moxy.MvpView;

public interface SetupView extends MvpView {
    void showMessage(String message);

    void clickifyPhone(String phoneNumber);
}
