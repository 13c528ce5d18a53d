/*
 * Lets the MVP delegate of SuggestedTaxonomyDialog build a TaxonomyPresenter and put it into the
 * dialog's presenter field; the delegate reads getPresenterFields to learn of that single field.
 */
package garvavo.suggestion;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import com.arellomobile.mvp.PresenterBinder;

public class SuggestedTaxonomyDialog$$PresentersBinder extends PresenterBinder<SuggestedTaxonomyDialog> {
    @Override
    public List<PresenterField<SuggestedTaxonomyDialog>> getPresenterFields() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new TaxonomyPresenterField());
        return arrayList;
    }

    public class TaxonomyPresenterField extends PresenterField<SuggestedTaxonomyDialog> {
        public TaxonomyPresenterField() {
            // Field name, LOCAL type, no tag, and the presenter class that the cast in bind
            // expects.
            super("presenter", PresenterType.LOCAL, null, TaxonomyPresenter.class);
        }

        @Override
        public void bind(SuggestedTaxonomyDialog target, moxy.MvpPresenter presenter) {
            target.presenter = (TaxonomyPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(SuggestedTaxonomyDialog target) {
            // A fresh instance from the no-argument constructor each time the delegate asks.
            return new TaxonomyPresenter();
        }
    }

}
