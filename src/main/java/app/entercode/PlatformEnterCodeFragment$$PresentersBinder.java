/*
 * Tells a PlatformEnterCodeFragment's Moxy delegate about its single presenter field: an
 * EnterCodePresenter under the tag "presenter", made by providePresenter when none is kept for
 * that tag and written to the fragment's presenter field by bind.
 */
package app.entercode;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

public class PlatformEnterCodeFragment$$PresentersBinder extends PresenterBinder<PlatformEnterCodeFragment> {

    @Override
    public List<PresenterField<PlatformEnterCodeFragment>> getPresenterFields() {
        // Sized for the one field it holds.
        List<PresenterField<PlatformEnterCodeFragment>> result = new ArrayList<>(1);
        result.add(new LocalPresenterField());

        return result;
    }

    public class LocalPresenterField extends PresenterField<PlatformEnterCodeFragment> {

        public LocalPresenterField() {
            // Local scope and no id, so the presenter is kept for this fragment alone.
            super("presenter", PresenterType.LOCAL, null, EnterCodePresenter.class);
        }

        @Override
        public void bind(PlatformEnterCodeFragment target, MvpPresenter presenter) {
            target.presenter = (EnterCodePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PlatformEnterCodeFragment delegateProvider) {
            return new EnterCodePresenter();
        }
    }
}
