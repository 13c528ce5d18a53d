/*
 * Moxy binder that tells the delegate SwitchDialogFragment has one local presenter field, named
 * "presenter". The delegate gets the presenter object from providePresenter and writes it into the
 * fragment through bind.
 */
package garvavo.ui.screens;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

public class SwitchDialogFragment$$PresentersBinder extends PresenterBinder<SwitchDialogFragment> {

    @Override
    public List<PresenterField<SwitchDialogFragment>> getPresenterFields() {
        List<PresenterField<SwitchDialogFragment>> presenters = new ArrayList<>();
        presenters.add(new SwitchDialogPresenterField());
        return presenters;
    }

    public class SwitchDialogPresenterField extends PresenterField<SwitchDialogFragment> {
        public SwitchDialogPresenterField() {
            // Field name, LOCAL type, null tag and presenter class.
            super("presenter", PresenterType.LOCAL, null, SwitchPresenter.class);
        }

        @Override
        public void bind(SwitchDialogFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter here returns only a SwitchPresenter.
            target.presenter = (SwitchPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SwitchDialogFragment delegateProvider) {
            // Every call makes a new SwitchPresenter whose dependency fields stay null until
            // injected, which the fragment's setupComponent arranges.
            return new SwitchPresenter();
        }
    }
}
