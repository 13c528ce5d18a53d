package app.presentation;

import com.arellomobile.mvp.viewstate.MvpViewState;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class ViewStateHolder extends ViewStateProvider {

    /**
     * Returns a new ChatViewState on each call; nothing is cached.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ChatViewState();
    }
}
