package ru.yandex.garvavo.ui.call;

import moxy.viewstate.MvpViewState;

import moxy.MvpDelegate;
import moxy.MvpView;

/**
 * Returns a new CallViewState on every call; no instance is shared.
 */
public class CallViewStateProvider extends MvpDelegate {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CallViewState();
    }
}
