/*
 * Moxy binder for MainActivity that lists the presenter fields to fill. Each field object knows
 * how to create its presenter and how to assign it back to the activity.
 */
package ru.yandex.med.ui.main;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;


public class MainActivity$$PresentersBinder extends PresenterBinder<MainActivity> {
    @Override
    public List<PresenterField<MainActivity>> getPresenterFields() {
        // The list is built fresh on each call, with MainActivity's own binding placed ahead of
        // the added ones.
        List<PresenterField<MainActivity>> presenterBindings = new ArrayList<>();
        presenterBindings.add(new MainPresenterBinding());
        // Moxy 2 takes the first binder up the class chain: AuthActivity's presenter is bound here too.
        presenterBindings.addAll((List) new app.auth.presenter.AuthActivity$$PresentersBinder().getPresenterFields());
        return presenterBindings;
    }

    public class MainPresenterBinding extends PresenterField<MainActivity> {
        public MainPresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, MainPresenter.class);
        }

        @Override
        public void bind(MainActivity target, MvpPresenter presenter) {
            // The cast throws ClassCastException if a presenter of another class is passed in.
            target.presenter = (MainPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MainActivity delegateProvider) {
            return new MainPresenter();
        }
    }
}
