/*
 * Lists the presenters Moxy keeps for CheckActivity: a ReceiptPresenter held in its presenter3
 * field, then the presenter fields of AuthActivity's binder. For each field, Moxy calls
 * providePresenter only when it holds no presenter under that field's tag, and then hands the
 * instance to bind.
 */
package ru.yandex.med.ui.check;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;

import ru.yandex.med.ui.check.CheckActivity;

import receipt.ReceiptPresenter;

public class CheckActivity$$PresentersBinder extends com.arellomobile.mvp.PresenterBinder<CheckActivity> {

    @Override
    public List<PresenterField<CheckActivity>> getPresenterFields() {
        List<PresenterField<CheckActivity>> presenters = new ArrayList<>();
        // The AuthActivity fields added after this one come through a raw List because their type
        // is tied to AuthActivity. Their bind then receives this CheckActivity, so CheckActivity
        // must be an AuthActivity.
        presenters.add(new CheckPresenterField());
        // Moxy 2 takes the first binder up the class chain: AuthActivity's presenter is bound here too.
        presenters.addAll((List) new app.auth.presenter.AuthActivity$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class CheckPresenterField extends PresenterField<CheckActivity> {
        public CheckPresenterField() {
            super("presenter", PresenterType.LOCAL, null, ReceiptPresenter.class);
        }

        @Override
        public void bind(CheckActivity target, MvpPresenter presenter) {
            target.presenter3 = (ReceiptPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CheckActivity delegated) {
            return new ReceiptPresenter();
        }
    }
}
