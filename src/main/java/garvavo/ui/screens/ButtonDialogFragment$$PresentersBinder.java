/*
 * Lets the MVP delegate of ButtonDialogFragment create a ButtonPresenter and assign it to the
 * fragment's presenter field, describing that single field through getPresenterFields.
 */
package garvavo.ui.screens;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

public class ButtonDialogFragment$$PresentersBinder extends PresenterBinder<ButtonDialogFragment> {

    @Override
    public List<PresenterField<ButtonDialogFragment>> getPresenterFields() {
        List<PresenterField<ButtonDialogFragment>> presenters = new ArrayList<>();
        presenters.add(new ButtonDialogPresenterField());
        return presenters;
    }

    public class ButtonDialogPresenterField extends PresenterField<ButtonDialogFragment> {
        public ButtonDialogPresenterField() {
            // The name is the field that bind writes; the type is LOCAL with a null tag;
            // ButtonPresenter is the class that bind casts to.
            super("presenter", PresenterType.LOCAL, null, ButtonPresenter.class);
        }

        @Override
        public void bind(ButtonDialogFragment target, MvpPresenter presenter) {
            target.presenter = (ButtonPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ButtonDialogFragment delegateProvider) {
            // Built with the no-argument constructor.
            return new ButtonPresenter();
        }
    }
}
