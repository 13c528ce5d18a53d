/*
 * Declares for the Moxy MVP library how a CancelSubscriptionDialog gets its presenter:
 * PresenterBinding, the one entry getPresenterFields returns, supplies a
 * CancelSubscriptionPresenter and stores it in the dialog's presenter field.
 */
package app.subscription.cancel;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

import java.util.ArrayList;
import java.util.List;

public class CancelSubscriptionDialog$$PresentersBinder extends PresenterBinder<CancelSubscriptionDialog> {

    @Override
    public List<PresenterField<CancelSubscriptionDialog>> getPresenterFields() {
        List<PresenterField<CancelSubscriptionDialog>> presenterFields = new ArrayList<>();
        presenterFields.add(new PresenterBinding());
        return presenterFields;
    }

    public class PresenterBinding extends PresenterField<CancelSubscriptionDialog> {
        public PresenterBinding() {
            // Tag "presenter", LOCAL scope and no presenter id; CancelSubscriptionPresenter.class
            // has to match the cast in bind, or binding throws ClassCastException.
            super("presenter", PresenterType.LOCAL, null, CancelSubscriptionPresenter.class);
        }

        @Override
        public void bind(CancelSubscriptionDialog target, MvpPresenter presenter) {
            target.presenter = (CancelSubscriptionPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CancelSubscriptionDialog delegated) {
            // New instance per call.
            return new CancelSubscriptionPresenter();
        }
    }
}
