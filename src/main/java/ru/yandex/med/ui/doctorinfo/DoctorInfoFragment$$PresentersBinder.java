/*
 * Binds the one presenter of DoctorInfoFragment. When none is stored under the "presenter" tag for
 * this fragment, Moxy creates a FavoriteDoctorInfoPresenter through providePresenter, then passes
 * it to bind, which stores it in the fragment's presenter field.
 */
package ru.yandex.med.ui.doctorinfo;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

public class DoctorInfoFragment$$PresentersBinder extends PresenterBinder<DoctorInfoFragment> {

    public class FavoriteDoctorInfoPresenterField extends PresenterField<DoctorInfoFragment> {

        public FavoriteDoctorInfoPresenterField() {
            // LOCAL scope with a null id keeps the presenter to this fragment instance rather than
            // sharing it by id.
            super("presenter", PresenterType.LOCAL, null, FavoriteDoctorInfoPresenter.class);
        }

        @Override
        public void bind(DoctorInfoFragment target, MvpPresenter presenter) {
            target.presenter = (FavoriteDoctorInfoPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DoctorInfoFragment delegated) {
            return new FavoriteDoctorInfoPresenter();
        }
    }

    @Override
    public List<PresenterField<DoctorInfoFragment>> getPresenterFields() {
        List<PresenterField<DoctorInfoFragment>> result = new ArrayList<>();
        result.add(new FavoriteDoctorInfoPresenterField());
        return result;
    }
}
