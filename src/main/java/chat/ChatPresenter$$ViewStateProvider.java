/*
 * Supplies a new ChatViewState on every getViewState call, used as the chat presenter's view
 * state.
 */
package chat;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

public class ChatPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ChatViewState();
    }
}
