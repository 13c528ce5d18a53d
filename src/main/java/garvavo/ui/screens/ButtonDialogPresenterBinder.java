package garvavo.ui.screens;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import o2.d_2;
import o2.g_2;

/**
 * Registers exactly one LOCAL presenter under the tag "presenter".
 */
public class ButtonDialogPresenterBinder extends g_2<ButtonDialogFragment> {

    @Override
    public List<PresenterField<ButtonDialogFragment>> getPresenterFields() {
        List<PresenterField<ButtonDialogFragment>> presenters = new ArrayList<>();
        presenters.add(new ButtonDialogPresenterField());
        return presenters;
    }

    public class ButtonDialogPresenterField extends PresenterField<ButtonDialogFragment> {
        public ButtonDialogPresenterField() {
            // The field name "presenter" must match the fragment's public field that bind assigns.
            super("presenter", PresenterType.LOCAL, null, ButtonPresenter.class);
        }

        @Override
        public void bind(ButtonDialogFragment target, d_2 presenter) {
            target.presenter = (ButtonPresenter) presenter;
        }

        @Override
        public d_2<?> providePresenter(ButtonDialogFragment delegateProvider) {
            // Builds a bare ButtonPresenter. Its dependencies arrive later through setupComponent.
            return new ButtonPresenter();
        }
    }
}
