/*
 * Gives Moxy a new PlatformDoctorViewState on every getViewState call; the presenter's view calls
 * pass through that object.
 */
package ru.yandex.med.ui.platform.doctor;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

public class PlatformDoctorPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PlatformDoctorViewState();
    }
}
