package ru.yandex.med.ui.platform.doctor;

import com.arellomobile.mvp.viewstate.MvpViewState;

import o2.f_2;
import o2.j_2;

public class PlatformDoctorViewStateProvider extends j_2 {
    @Override
    public MvpViewState<? extends f_2> getViewState() {
        // Each call returns a new view state, so no instance is shared.
        return new PlatformDoctorViewState();
    }
}
