package ru.yandex.med.ui.doctorinfo;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

/**
 * Declares the single presenter field on DoctorInfoFragment, and how it is created and assigned.
 */
public class FavoriteDoctorInfoPresenterBinder extends PresenterBinder<DoctorInfoFragment> {

    public class PresenterField extends ru.yandex.med.ui.doctorinfo.PresenterField<DoctorInfoFragment> {

        public PresenterField() {
            // LOCAL type with no tag, so each fragment gets its own presenter from
            // providePresenter.
            super("presenter", PresenterType.LOCAL, null, FavoriteDoctorInfoPresenter.class);
        }

        @Override
        public void bind(DoctorInfoFragment target, MvpPresenter presenter) {
            // providePresenter always returns this type, so the cast holds.
            target.presenter = (FavoriteDoctorInfoPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DoctorInfoFragment delegated) {
            return new FavoriteDoctorInfoPresenter();
        }
    }

    @Override
    public List<ru.yandex.med.ui.doctorinfo.PresenterField<DoctorInfoFragment>> getPresenterFields() {
        List<ru.yandex.med.ui.doctorinfo.PresenterField<DoctorInfoFragment>> result = new ArrayList<>();
        result.add(new PresenterField());
        return result;
    }
}
