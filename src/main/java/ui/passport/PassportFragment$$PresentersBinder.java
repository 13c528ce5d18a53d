/*
 * Gives PassportFragment its presenter through Moxy. The delegate gets one field from
 * getPresenterFields and calls providePresenter for a new PassportPresenter if none is stored. It
 * then calls bind, which writes that presenter to the fragment's presenter field.
 */
package ui.passport;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class PassportFragment$$PresentersBinder extends PresenterBinder<PassportFragment> {
    @Override
    public List<PresenterField<PassportFragment>> getPresenterFields() {
        List<PresenterField<PassportFragment>> binders = new ArrayList<>();
        binders.add(new PresenterBinding());
        return binders;
    }

    public class PresenterBinding extends PresenterField<PassportFragment> {

        public PresenterBinding() {
            // The field name, LOCAL scope and no explicit tag tie the presenter to this fragment's
            // own delegate.
            super("presenter", PresenterType.LOCAL, null, PassportPresenter.class);
        }

        @Override
        public void bind(PassportFragment target, MvpPresenter presenter) {
            target.presenter = (PassportPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PassportFragment delegated) {
            return new PassportPresenter();
        }
    }
}
