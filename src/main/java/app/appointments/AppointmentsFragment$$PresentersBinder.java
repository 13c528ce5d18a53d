/*
 * Tells the MVP library how to supply and inject the fragment's one presenter. getPresenterFields
 * returns a single PresenterField for the fragment's presenter field. The library calls
 * providePresenter to build a new AppointmentsPresenter and then calls bind to store it in the
 * fragment.
 */
package app.appointments;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class AppointmentsFragment$$PresentersBinder extends PresenterBinder<AppointmentsFragment> {

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<AppointmentsFragment>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<AppointmentsFragment>> presenterFields = new ArrayList<>();
        presenterFields.add(new PresenterField());

        return presenterFields;
    }

    public class PresenterField extends com.arellomobile.mvp.presenter.PresenterField<AppointmentsFragment> {
        public PresenterField() {
            super("presenter", PresenterType.LOCAL, null, AppointmentsPresenter.class);
        }

        @Override
        public void bind(AppointmentsFragment object, MvpPresenter presenter) {
            // The cast holds because providePresenter below only ever returns an
            // AppointmentsPresenter.
            object.presenter = (AppointmentsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AppointmentsFragment object) {
            return new AppointmentsPresenter();
        }
    }
}
