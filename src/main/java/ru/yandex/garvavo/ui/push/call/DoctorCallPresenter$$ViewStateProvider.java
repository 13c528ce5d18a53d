/*
 * Moxy hook that creates a new DoctorCallViewState each time a view state is requested.
 */
package ru.yandex.garvavo.ui.push.call;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

public class DoctorCallPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DoctorCallViewState();
    }
}
