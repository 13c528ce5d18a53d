/*
 * Describes for the Moxy MVP library the one presenter a PromotionsFragment holds: a new
 * PromotionsPresenter is created through providePresenter and written into the fragment's
 * presenter field by bind.
 */
package app.promotions;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class PromotionsFragment$$PresentersBinder extends PresenterBinder<PromotionsFragment> {

    public class PromotionsPresenterField extends PresenterField<PromotionsFragment> {

        @SuppressWarnings("unchecked")
        public PromotionsPresenterField() {
            super("presenter", PresenterType.LOCAL, null, PromotionsPresenter.class);
        }

        @Override
        public void bind(PromotionsFragment target, MvpPresenter presenter) {
            // The cast throws ClassCastException if any presenter other than a PromotionsPresenter
            // is passed, so it relies on the class named in the constructor.
            target.presenter = (PromotionsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PromotionsFragment target) {
            return new PromotionsPresenter();
        }
    }


    @Override
    public List<PresenterField<PromotionsFragment>> getPresenterFields() {
        // A new one-element list on each call.
        List<PresenterField<PromotionsFragment>> presenters = new ArrayList<>();
        presenters.add(new PromotionsPresenterField());
        return presenters;
    }
}
