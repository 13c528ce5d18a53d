/*
 * Lists the presenters Moxy keeps for GarvavoResultActivity: a GarvavoResultPresenter held in its
 * presenter field, followed by the fields taken from AuthActivity's binder. Moxy makes each
 * presenter through providePresenter when none is stored under its tag, then passes it to bind.
 */
package ru.yandex.med.ui.garvavo.result;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import app.garvavo.result.GarvavoResultPresenter;
import ru.yandex.med.ui.garvavo.result.GarvavoResultActivity;

import app.garvavo.result.GarvavoResultPresenter;

/**
 * Supplies the single presenter field of GarvavoResultActivity, with LOCAL scope and a null tag.
 */
public class GarvavoResultActivity$$PresentersBinder extends PresenterBinder<GarvavoResultActivity> {
    public class LocalPresenterField extends PresenterField<GarvavoResultActivity> {
        @Override
        public void bind(GarvavoResultActivity target, MvpPresenter presenter) {
            target.presenter = (GarvavoResultPresenter)presenter;
        }

        public LocalPresenterField() {
            super("presenter", PresenterType.LOCAL, null, GarvavoResultPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(GarvavoResultActivity activity) {
            return new GarvavoResultPresenter();
        }
    }

    @Override
    public List<PresenterField<GarvavoResultActivity>> getPresenterFields() {
        List<PresenterField<GarvavoResultActivity>> presenters = new ArrayList<>();
        // The result presenter goes first, ahead of AuthActivity's fields. Those fields come
        // through a raw List because they are typed for AuthActivity, and their bind then receives
        // this activity, so it has to be an AuthActivity.
        presenters.add(new LocalPresenterField());
        // Moxy 2 takes the first binder up the class chain: AuthActivity's presenter is bound here too.
        presenters.addAll((List) new app.auth.presenter.AuthActivity$$PresentersBinder().getPresenterFields());
        return presenters;
    }
}
