/*
 * Gives the Moxy MVP library the one presenter of a SubscriptionsFragment:
 * SubscriptionPresenterField makes a SubscriptionPresenter through providePresenter and puts it
 * into the fragment's presenter field through bind.
 */
package app.subscription;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;

public class SubscriptionsFragment$$PresentersBinder extends com.arellomobile.mvp.PresenterBinder<SubscriptionsFragment> {

    @Override
    public List<PresenterField<SubscriptionsFragment>> getPresenterFields() {
        List<PresenterField<SubscriptionsFragment>> presenters = new ArrayList<>();
        presenters.add(new SubscriptionPresenterField());
        return presenters;
    }

    public class SubscriptionPresenterField extends PresenterField<SubscriptionsFragment> {
        public SubscriptionPresenterField() {
            super("presenter", PresenterType.LOCAL, null, SubscriptionPresenter.class);
        }

        @Override
        public void bind(SubscriptionsFragment target, MvpPresenter presenter) {
            // Cast from the raw MvpPresenter; only a SubscriptionPresenter passes.
            target.presenter = (SubscriptionPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SubscriptionsFragment delegated) {
            // Ignores the fragment argument and builds the presenter with its no-argument
            // constructor on each call.
            return new SubscriptionPresenter();
        }
    }
}
