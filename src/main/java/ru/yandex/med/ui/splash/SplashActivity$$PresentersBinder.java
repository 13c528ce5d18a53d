/*
 * Lists the presenter fields Moxy must bind into SplashActivity: its own SplashPresenter field,
 * plus every field that AuthActivity's binder declares. The raw List cast lets bindings typed for
 * AuthActivity go into a SplashActivity list. Those bindings are then called with the
 * SplashActivity as their target, which requires SplashActivity to be an AuthActivity.
 */
package ru.yandex.med.ui.splash;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

public class SplashActivity$$PresentersBinder extends PresenterBinder<SplashActivity> {
    @Override
    public List<PresenterField<SplashActivity>> getPresenterFields() {
        List<PresenterField<SplashActivity>> list = new ArrayList<>();
        list.add(new PresenterBinding());
        // Moxy 2 takes the first binder up the class chain: AuthActivity's presenter is bound here too.
        list.addAll((List) new app.auth.presenter.AuthActivity$$PresentersBinder().getPresenterFields());
        return list;
    }

    public class PresenterBinding extends PresenterField<SplashActivity> {
        public PresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, SplashPresenter.class);
        }

        @Override
        public void bind(SplashActivity target, MvpPresenter presenter) {
            // The binding is registered under the name "presenter", but it writes
            // SplashActivity.presenter7.
            target.presenter7 = (SplashPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SplashActivity delegateProvider) {
            return new SplashPresenter();
        }
    }
}
