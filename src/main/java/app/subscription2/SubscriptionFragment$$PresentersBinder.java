/*
 * Supplies the Moxy MVP library with the one presenter of a SubscriptionFragment:
 * SubscriptionPresenterField creates a SubscriptionActivationPresenter, and bind assigns it to the
 * fragment's presenter field.
 */
package app.subscription2;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;

public class SubscriptionFragment$$PresentersBinder extends com.arellomobile.mvp.PresenterBinder<SubscriptionFragment> {

    @Override
    public List<PresenterField<SubscriptionFragment>> getPresenterFields() {
        List<PresenterField<SubscriptionFragment>> presenterBinders =
                new ArrayList<>();
        presenterBinders.add(new SubscriptionPresenterField());
        return presenterBinders;
    }

    public class SubscriptionPresenterField extends PresenterField<SubscriptionFragment> {

        public SubscriptionPresenterField() {
            // The class given is SubscriptionActivationPresenter, in line with the cast in bind
            // and the instance that providePresenter returns.
            super("presenter", PresenterType.LOCAL, null, SubscriptionActivationPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(SubscriptionFragment delegateAdapter) {
            // The argument is unused; a fresh presenter comes back on each call.
            return new SubscriptionActivationPresenter();
        }

        @Override
        public void bind(SubscriptionFragment target, MvpPresenter presenter) {
            target.presenter = (SubscriptionActivationPresenter) presenter;
        }
    }
}
