/*
 * Starts the auth activity from the host activity for a result under request code 1000, always
 * with the adult patient category. The promo code, analytics source and both flags are passed
 * through unchanged.
 */
package app.navigation;

import android.content.Intent;

import app.auth.presenter.AuthRouter;
import app.ui.base2.BaseActivity;

import ru.yandex.med.auth.entity.PatientCategory;
import ru.yandex.med.auth.ui.am.YandexAuthActivity;

public class YandexAuthRouter extends BaseNavigator implements AuthRouter {

    public YandexAuthRouter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void startAuth(String promoCode, String analyticsSource, boolean finisAfterAnonymous, boolean skipIntro) {
        Intent intent = YandexAuthActivity.createIntent(getActivity(), promoCode, analyticsSource, PatientCategory.ADULT, finisAfterAnonymous, skipIntro);
        getActivity().startActivityForResult(intent, 1000);
    }
}
