package app.doctor2;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import o2.d_2;
import o2.g_2;

/**
 * Lists the presenter fields of DoctorInfoFragment to fill; there is only one.
 */
public class DoctorInfoPresenterBinder extends g_2<DoctorInfoFragment> {

    @Override
    public List<app.doctor2.PresenterField<DoctorInfoFragment>> getPresenterFields() {
        List<app.doctor2.PresenterField<DoctorInfoFragment>> fields = new ArrayList<>();
        fields.add(new PresenterField());
        return fields;
    }

    public class PresenterField extends app.doctor2.PresenterField<DoctorInfoFragment> {

        public PresenterField() {
            // The name matches the fragment field that bind assigns; no tag is given.
            super("presenter", PresenterType.LOCAL, null, DoctorInfoPresenter.class);
        }

        @Override
        public void bind(DoctorInfoFragment fragment, d_2 presenter) {
            fragment.presenter = ((DoctorInfoPresenter) presenter);
        }

        @Override
        public d_2<?> providePresenter(DoctorInfoFragment fragment) {
            // A new presenter on each call; the fragment injects its dependencies afterwards.
            return new DoctorInfoPresenter();
        }
    }
}
