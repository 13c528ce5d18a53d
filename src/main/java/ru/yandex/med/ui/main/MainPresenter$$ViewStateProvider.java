/*
 * Supplies MainPresenter's view state to Moxy, building a new MainViewState on every call.
 */
package ru.yandex.med.ui.main;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

import ui.main.MainViewState;

public class MainPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MainViewState();
    }
}
