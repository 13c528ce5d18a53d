/*
 * Each getViewState call builds a new GarvavoViewState, and nothing is kept between calls.
 */
package ru.yandex.garvavo.ui.main;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class GarvavoPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GarvavoViewState();
    }
}
