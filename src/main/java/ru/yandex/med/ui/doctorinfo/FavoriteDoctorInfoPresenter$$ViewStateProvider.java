/*
 * Gives Moxy the view state object, which records the commands sent to a view so they can be
 * replayed when a view attaches.
 */
package ru.yandex.med.ui.doctorinfo;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

/**
 * Returns a new DoctorInfoViewState on every call.
 */
public class FavoriteDoctorInfoPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DoctorInfoViewState();
    }
}
