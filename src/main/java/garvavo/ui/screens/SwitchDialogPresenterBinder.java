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
public class SwitchDialogPresenterBinder extends g_2<SwitchDialogFragment> {

    @Override
    public List<PresenterField<SwitchDialogFragment>> getPresenterFields() {
        List<PresenterField<SwitchDialogFragment>> presenters = new ArrayList<>();
        presenters.add(new SwitchDialogPresenterField());
        return presenters;
    }

    public class SwitchDialogPresenterField extends PresenterField<SwitchDialogFragment> {
        public SwitchDialogPresenterField() {
            // The field name "presenter" must match the fragment's public field that bind assigns.
            super("presenter", PresenterType.LOCAL, null, SwitchPresenter.class);
        }

        @Override
        public void bind(SwitchDialogFragment target, d_2 presenter) {
            target.presenter = (SwitchPresenter) presenter;
        }

        @Override
        public d_2<?> providePresenter(SwitchDialogFragment delegateProvider) {
            // Builds a bare SwitchPresenter. Its dependencies arrive later through setupComponent.
            return new SwitchPresenter();
        }
    }
}
