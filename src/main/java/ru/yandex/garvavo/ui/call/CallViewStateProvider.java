package ru.yandex.garvavo.ui.call;

import com.arellomobile.mvp.viewstate.MvpViewState;

import mvp.MvpDelegate;
import mvp.MvpView;

/**
 * Returns a new CallViewState on every call; no instance is shared.
 */
public class CallViewStateProvider extends MvpDelegate {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CallViewState();
    }
}
