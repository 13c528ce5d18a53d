/*
 * Base activity for injected screens: after the parent's onCreate it builds an injection component
 * from the ServiceHub's auth component, using a ProfileModule bound to this activity and the
 * config's PassportApi, and passes it to initScreen, whose default does nothing.
 */
package app.base;

import app.auth.di.ProfileModule;
import component.AuthComponent;
import component.InjectionComponent;
import app.container.ServiceHub;
import passport.PassportApi;

import android.os.Bundle;
import android.view.KeyEvent;

public abstract class BaseActivity extends ru.yandex.med.kit.ui.base.BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final AuthComponent authComponent = ServiceHub.getInstance().getComponent();
        final PassportApi passportApi = ServiceHub.getInstance().getConfig().getPassportApi();
        initScreen(authComponent.createInjectionComponent(new ProfileModule(this, passportApi)));
    }

    public void initScreen(final InjectionComponent injectionComponent) {
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Repeat events go to the parent, so holding the key finishes the screen once; returning
        // true marks the first press as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
