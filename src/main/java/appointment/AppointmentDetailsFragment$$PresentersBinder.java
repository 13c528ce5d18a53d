/*
 * Tells Moxy the single presenter that AppointmentDetailsFragment holds: getPresenterFields
 * returns one field, whose providePresenter makes a fresh AppointmentPresenter and whose bind
 * stores it into the fragment's public presenter field.
 */
package appointment;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class AppointmentDetailsFragment$$PresentersBinder extends com.arellomobile.mvp.PresenterBinder<AppointmentDetailsFragment> {

    @Override
    public List<PresenterField<AppointmentDetailsFragment>> getPresenterFields() {
        List<PresenterField<AppointmentDetailsFragment>> presenters = new ArrayList<>();
        presenters.add(new AppointmentPresenterProvider());
        return presenters;
    }

    public class AppointmentPresenterProvider extends PresenterField<AppointmentDetailsFragment> {

        public AppointmentPresenterProvider() {
            // The tag names the fragment's field and LOCAL is its scope; the presenter id is left
            // null, and the class given here must match the cast in bind.
            super("presenter", PresenterType.LOCAL, null, AppointmentPresenter.class);
        }

        @Override
        public void bind(AppointmentDetailsFragment delegated, moxy.MvpPresenter presenter) {
            delegated.presenter = (AppointmentPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(AppointmentDetailsFragment delegated) {
            return new AppointmentPresenter();
        }
    }
}
