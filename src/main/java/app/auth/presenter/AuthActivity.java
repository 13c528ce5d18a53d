/*
 * Base screen that starts sign-in through AuthPresenter and turns its outcomes into messages.
 * onCreate gives the presenter a YandexAuthRouter and then injects the presenter's dependencies.
 * The startAuth variants all funnel into startAuthFull with fixed flags. The result of the sign-in
 * screen comes back through onActivityResult for request code 1000 and is handed to the presenter.
 * It then returns via the AuthView callbacks, where processAuthError picks a string for the code.
 */
package app.auth.presenter;

import android.content.Intent;
import android.os.Bundle;

import app.navigation.YandexAuthRouter;
import app.res.StringIds;
import app.ui.base2.BaseActivity;

import ru.yandex.med.implementation.MedicineApplication;

public abstract class AuthActivity extends BaseActivity implements AuthView {

    public AuthPresenter presenter;

    private void injectPresenter() {
        MedicineApplication.getComponentInstance().injectAuthPresenter(presenter);
    }

    public void setRouter(AuthRouter router) {
        presenter.setRouter(router);
    }

    /**
     * Passes draftChat as true and is_prod as false.
     */
    public void startAuthSimple(String token) {
        startAuthFull(token, true, false);
    }

    public void startAuthWithFlag(String token, boolean draftChat) {
        startAuthFull(token, draftChat, false);
    }

    public void startAuthFull(String token, boolean draftChat, boolean is_prod) {
        presenter.startAuth(token, draftChat, is_prod);
    }

    /**
     * Passes draftChat as false and is_prod as true.
     */
    public void startAuthNoProgress(String token) {
        startAuthFull(token, false, true);
    }

    @Override
    public void processError(String errorResId) {
        
    }

    @Override
    public void processAuthError(int code) {
        // Codes 4, 5 and 6 show nothing. Any other code shows a message: code 2 gets the specific
        // text, and code 3 gets the generic one.
        switch (code) {
            case 4:
            case 5:
            case 6:
                break;
            default:
                final int resId = getErrorMessageId(code);
                showMessage(getString(resId));
        }
    }

    public final int getErrorMessageId(int code) {
        switch (code) {
            case 2:
                return StringIds.authErrorSpecific;
            default:
                return StringIds.authError;
        }
    }

    @Override
    public void onUserAuth(String email) {}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            // hasExtra is checked first, so a missing key yields null rather than the fallback 3.
            // The 3 appears only if the extra exists but is not an int. The intent's action string
            // serves as the user name on success and as the error text on a failure without a
            // code.
            final Integer errorCode  = data != null && data.hasExtra("ERROR_CODE_EXTRA_KEY")
                ? data.getIntExtra("ERROR_CODE_EXTRA_KEY", 3)
                : null;
            final String name = data != null ? data.getAction() : null;
            presenter.deliverAuthResult(resultCode == RESULT_OK, name, errorCode);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter field must already be assigned once super.onCreate returns, since both
        // following calls dereference it.
        super.onCreate(savedInstanceState);
        setRouter(new YandexAuthRouter(this));
        injectPresenter();
    }
}
