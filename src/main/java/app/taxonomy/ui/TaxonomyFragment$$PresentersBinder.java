/*
 * Tells the Moxy MVP library how a TaxonomyFragment gets its presenter: LocalPresenterField, the
 * one entry in getPresenterFields, builds a TaxonomyPresenter and writes it into the fragment's
 * presenter field.
 */
package app.taxonomy.ui;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

public class TaxonomyFragment$$PresentersBinder extends PresenterBinder<TaxonomyFragment> {
    @Override
    public List<PresenterField<TaxonomyFragment>> getPresenterFields() {
        // Sized for the one field added below; the list is new on each call.
        final List<PresenterField<TaxonomyFragment>> presenters = new ArrayList<PresenterField<TaxonomyFragment>>(
                1);
        presenters.add(new LocalPresenterField());
        return presenters;

    }

    public class LocalPresenterField extends PresenterField<TaxonomyFragment> {

        public LocalPresenterField() {
            super("presenter", PresenterType.LOCAL, null,
                    TaxonomyPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(TaxonomyFragment delegated) {
            return new TaxonomyPresenter();
        }

        @Override
        public void bind(TaxonomyFragment delegated, MvpPresenter presenter) {
            // The cast admits only a TaxonomyPresenter; a presenter of another class throws
            // ClassCastException.
            delegated.presenter = (TaxonomyPresenter) presenter;
        }
    }

}
