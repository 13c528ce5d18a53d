/*
 * Gives Moxy the one presenter of ReasonsDialogFragment: a LOCAL ReasonsPresenter, scoped to this
 * fragment rather than shared globally, under the tag "presenter". Moxy reads the field list from
 * getPresenterFields and calls providePresenter only when it has no presenter stored under that
 * tag for the fragment. It then passes the stored or new presenter to bind, which writes it into
 * the fragment's presenter field.
 */
package renvolin;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

public class ReasonsDialogFragment$$PresentersBinder extends PresenterBinder<ReasonsDialogFragment> {
    @Override
    public List<PresenterField<ReasonsDialogFragment>> getPresenterFields() {
        List<PresenterField<ReasonsDialogFragment>> presenters = new ArrayList<>();
        presenters.add(new LocalPresenterField());
        return presenters;
    }

    public class LocalPresenterField extends PresenterField<ReasonsDialogFragment> {
        public LocalPresenterField() {
            super("presenter", PresenterType.LOCAL, null, ReasonsPresenter.class);
        }

        @Override
        public void bind(ReasonsDialogFragment target, MvpPresenter presenter) {
            target.presenter = (ReasonsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ReasonsDialogFragment delegated) {
            return new ReasonsPresenter();
        }
    }
}
