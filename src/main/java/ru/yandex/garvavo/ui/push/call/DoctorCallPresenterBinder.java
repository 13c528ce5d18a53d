package ru.yandex.garvavo.ui.push.call;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import o2.d_2;
import o2.g_2;

/**
 * Exposes the single presenter field of DoctorCallActivity to the MVP framework.
 */
public class DoctorCallPresenterBinder extends g_2<DoctorCallActivity> {

    @Override
    public List<PresenterField<DoctorCallActivity>> getPresenterFields() {
        List<PresenterField<DoctorCallActivity>> list =
                new ArrayList<>();
        list.add(new DoctorCallPresenterField());
        return list;
    }

    public class DoctorCallPresenterField extends PresenterField<DoctorCallActivity> {

        public DoctorCallPresenterField() {
            // The name "presenter" must match the field that bind assigns. The type is LOCAL and
            // the tag is null.
            super("presenter", PresenterType.LOCAL, null, DoctorCallPresenter.class);
        }

        @Override
        public void bind(DoctorCallActivity presenterBinder, d_2 presenter) {
            presenterBinder.presenter = (DoctorCallPresenter) presenter;
        }

        @Override
        public d_2<?> providePresenter(DoctorCallActivity presenterBinder) {
            // A new presenter is built on every call. Its dependencies are filled later by
            // injection.
            return new DoctorCallPresenter();
        }
    }
}
