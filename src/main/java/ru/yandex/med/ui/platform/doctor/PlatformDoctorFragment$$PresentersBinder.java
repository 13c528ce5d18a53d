/*
 * Tells Moxy which presenter PlatformDoctorFragment holds and how to make it. The view's MVP
 * delegate reads the list from getPresenterFields. For each field it reuses a stored presenter or
 * calls providePresenter for a new one, then calls bind to put that presenter into the fragment's
 * presenter field.
 */
package ru.yandex.med.ui.platform.doctor;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;

public class PlatformDoctorFragment$$PresentersBinder extends com.arellomobile.mvp.PresenterBinder<PlatformDoctorFragment> {



    public class PresenterBinding extends PresenterField<PlatformDoctorFragment> {
        public PresenterBinding() {
            // The first argument names the target field. LOCAL with no explicit tag ties the
            // presenter to this fragment's own delegate.
            super("presenter", PresenterType.LOCAL, null, PlatformDoctorPresenter.class);
        }

        @Override 
        public void bind(PlatformDoctorFragment platformDoctorFragment, MvpPresenter mvpPresenter) {
            platformDoctorFragment.presenter = (PlatformDoctorPresenter) mvpPresenter;
        }

        @Override 
        public MvpPresenter<?> providePresenter(PlatformDoctorFragment platformDoctorFragment) {
            return new PlatformDoctorPresenter();
        }
    }

    @Override 
    public List<PresenterField<PlatformDoctorFragment>> getPresenterFields() {
        List<PresenterField<PlatformDoctorFragment>> arrayList = new ArrayList<>();
        arrayList.add(new PresenterBinding());
        return arrayList;
    }
}
