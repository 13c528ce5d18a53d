package ui.reconnect;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ReconnectViewStateProvider extends ViewStateProvider {

        @Override
        public MvpViewState<? extends MvpView> getViewState() {
            // Returns a new view state on each call, with nothing cached here.
            return new ru.yandex.garvavo.ui.reconnect.ReconnectViewState();
        }
    }
