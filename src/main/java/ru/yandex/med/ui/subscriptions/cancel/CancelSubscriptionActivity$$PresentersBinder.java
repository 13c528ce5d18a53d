/*
 * Tells Moxy how to give CancelSubscriptionActivity its presenter. getPresenterFields lists one
 * field. That field's providePresenter makes a new CancelSubscriptionPresenter when the delegate
 * has none stored, and its bind writes the presenter into the activity's presenter field.
 */
package ru.yandex.med.ui.subscriptions.cancel;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.med.ui.subscriptions.cancel.CancelSubscriptionActivity;
import ui.subscriptions.cancel.CancelSubscriptionPresenter;

import ui.subscriptions.cancel.CancelSubscriptionPresenter;

public class CancelSubscriptionActivity$$PresentersBinder extends com.arellomobile.mvp.PresenterBinder<CancelSubscriptionActivity> {
    
    @Override
    public List<PresenterField<CancelSubscriptionActivity>> getPresenterFields() {
        List<PresenterField<CancelSubscriptionActivity>> presenters = new ArrayList<>();
        // Inside this class the simple name PresenterBinder means the nested field class declared
        // below, not the Moxy base class.
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<CancelSubscriptionActivity> {

        public PresenterBinder() {
            // LOCAL with no explicit tag scopes the presenter to this activity's own delegate.
            super("presenter", PresenterType.LOCAL, null, CancelSubscriptionPresenter.class);
        }

        @Override
        public void bind(CancelSubscriptionActivity target, moxy.MvpPresenter presenter) {
            target.presenter = (CancelSubscriptionPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(CancelSubscriptionActivity delegateProvider) {
            return new CancelSubscriptionPresenter();
        }
    }
}
