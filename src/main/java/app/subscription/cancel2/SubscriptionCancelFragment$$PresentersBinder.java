/*
 * Connects a SubscriptionCancelPresenter to a SubscriptionCancelFragment through the Moxy MVP
 * library: getPresenterFields hands back one PresenterBinding, which creates the presenter and
 * sets the fragment's presenter field.
 */
package app.subscription.cancel2;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

public class SubscriptionCancelFragment$$PresentersBinder extends PresenterBinder<SubscriptionCancelFragment> {


    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<SubscriptionCancelFragment>> getPresenterFields() {
        // Capacity 1 fits the single binding added next; PresenterField is written with its
        // package since only PresenterType is imported.
        List<com.arellomobile.mvp.presenter.PresenterField<SubscriptionCancelFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinding());
        return presenters;
    }

    public class PresenterBinding extends com.arellomobile.mvp.presenter.PresenterField<SubscriptionCancelFragment> {
        public PresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, SubscriptionCancelPresenter.class);
        }

        @Override
        public void bind(SubscriptionCancelFragment target, MvpPresenter presenter) {
            // Cast from the raw MvpPresenter; any other presenter class throws ClassCastException.
            target.presenter = (SubscriptionCancelPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SubscriptionCancelFragment delegated) {
            return new SubscriptionCancelPresenter();
        }
    }
}
