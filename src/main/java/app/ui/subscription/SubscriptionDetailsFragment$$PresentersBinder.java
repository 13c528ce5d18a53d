/*
 * Describes for the Moxy MVP library how a SubscriptionDetailsFragment gets its presenter: one
 * SubscriptionDetailsPresenterField that creates a SubscriptionDetailsPresenter and sets the
 * fragment's presenter field to it.
 */
package app.ui.subscription;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

public class SubscriptionDetailsFragment$$PresentersBinder extends PresenterBinder<SubscriptionDetailsFragment> {

    @Override
    public List<PresenterField<SubscriptionDetailsFragment>> getPresenterFields() {
        // New list per call.
        List<PresenterField<SubscriptionDetailsFragment>> ret = new ArrayList<>();
        ret.add(new SubscriptionDetailsPresenterField());
        return ret;
    }

    public class SubscriptionDetailsPresenterField extends PresenterField<SubscriptionDetailsFragment> {
        public SubscriptionDetailsPresenterField() {
            // LOCAL scope with no presenter id, under the tag "presenter"; the class must match
            // the cast in bind.
            super("presenter", PresenterType.LOCAL, null, SubscriptionDetailsPresenter.class);
        }

        @Override
        public void bind(SubscriptionDetailsFragment target, MvpPresenter presenter) {
            // A presenter of any other class throws ClassCastException here.
            target.presenter = (SubscriptionDetailsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SubscriptionDetailsFragment delegated) {
            return new SubscriptionDetailsPresenter();
        }
    }
}
