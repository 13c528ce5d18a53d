package chat;

import com.arellomobile.mvp.viewstate.MvpViewState;

import mvp.MvpView;
import mvp.ViewStateProvider;

/**
 * Returns a new ChatViewState on every getViewState call.
 */
public class ChatPresenterBase extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ChatViewState();
    }
}
