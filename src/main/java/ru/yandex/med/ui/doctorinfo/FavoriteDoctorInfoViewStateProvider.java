package ru.yandex.med.ui.doctorinfo;

import com.arellomobile.mvp.viewstate.MvpViewState;

import mvp.MvpView;
import mvp.ViewStateProvider;

/**
 * Returns a new DoctorInfoViewState on every call.
 */
public class FavoriteDoctorInfoViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DoctorInfoViewState();
    }
}
