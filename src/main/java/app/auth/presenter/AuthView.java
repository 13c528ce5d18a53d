/*
 * Callbacks AuthPresenter uses to report the outcome of sign-in to the screen.
 */
package app.auth.presenter;

import app.ui.base2.BaseView;

public interface AuthView extends BaseView {

    void processError(String errorResId);

    void processAuthError(int code);

    void onUserAuth(String email);

}
