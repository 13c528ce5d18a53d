package ru.yandex.garvavo.ui.push.call;

import com.arellomobile.mvp.viewstate.MvpViewState;

import o2.f_2;
import o2.j_2;

/**
 * Hands out a new DoctorCallViewState on every call.
 */
public class DoctorCallViewStateProvider extends j_2 {

    @Override
    public MvpViewState<? extends f_2> getViewState() {
        return new DoctorCallViewState();
    }
}
