/*
 * Declares DoctorsFragment's single Moxy presenter: getPresenterFields hands back one
 * PresenterBinding, which builds a new DoctorsPresenter and binds it to the fragment's presenter
 * field.
 */
package doctors.schedule;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

public class DoctorsFragment$$PresentersBinder extends PresenterBinder<DoctorsFragment> {
    @Override
    public List<PresenterField<DoctorsFragment>> getPresenterFields() {
        List<PresenterField<DoctorsFragment>> binds = new ArrayList<>();
        binds.add(new PresenterBinding());

        return binds;
    }

    public class PresenterBinding extends PresenterField<DoctorsFragment> {
        public PresenterBinding() {
            // The "presenter" tag and the DoctorsPresenter class must agree with the fragment's
            // field and with the cast in bind; the presenter id is passed as null.
            super("presenter", PresenterType.LOCAL, null, DoctorsPresenter.class);
        }

        @Override
        public void bind(DoctorsFragment target, MvpPresenter presenter) {
            target.presenter = (DoctorsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DoctorsFragment delegateTarget) {
            return new DoctorsPresenter();
        }
    }
}
