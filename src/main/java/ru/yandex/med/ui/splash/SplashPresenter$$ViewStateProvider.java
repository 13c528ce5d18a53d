/*
 * Each call returns a new SplashViewState, the command-recording view state that Moxy attaches to
 * SplashPresenter.
 */
package ru.yandex.med.ui.splash;

import moxy.viewstate.MvpViewState;

import moxy.ViewStateProvider;
import moxy.MvpView;

import splash.SplashViewState;

public class SplashPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SplashViewState();
    }

}
