/*
 * Gives Moxy a new ReconnectViewState on every getViewState call; no instance is shared between
 * calls.
 */
package ru.yandex.garvavo.ui.reconnect;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ReconnectPresenter$$ViewStateProvider extends ViewStateProvider {

        @Override
        public MvpViewState<? extends MvpView> getViewState() {
            return new ru.yandex.garvavo.ui.reconnect.ReconnectViewState();
        }
    }
