/*
 * Tells Moxy how to fill the fragment's presenter field: it reports one field named "presenter"
 * with LOCAL type, no tag and class DoctorInfoPresenter. providePresenter makes a bare presenter
 * whose fields are still empty. The fragment's onCreate fills them afterwards through
 * injectPresenter.
 */
package app.doctor2;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

public class DoctorInfoFragment$$PresentersBinder extends PresenterBinder<DoctorInfoFragment> {

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<DoctorInfoFragment>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<DoctorInfoFragment>> fields = new ArrayList<>();
        fields.add(new PresenterField());
        return fields;
    }

    public class PresenterField extends com.arellomobile.mvp.presenter.PresenterField<DoctorInfoFragment> {

        public PresenterField() {
            super("presenter", PresenterType.LOCAL, null, DoctorInfoPresenter.class);
        }

        @Override
        public void bind(DoctorInfoFragment fragment, MvpPresenter presenter) {
            // The cast holds because providePresenter only ever returns a DoctorInfoPresenter.
            fragment.presenter = ((DoctorInfoPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(DoctorInfoFragment fragment) {
            // Built with the no-argument constructor, so repositories, schedulers, router and
            // selection stay null until injection.
            return new DoctorInfoPresenter();
        }
    }
}
