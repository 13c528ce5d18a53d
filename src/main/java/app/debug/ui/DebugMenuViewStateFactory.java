package app.debug.ui;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Returns a fresh DebugMenuViewState on every call, never a shared instance.
 */
public class DebugMenuViewStateFactory extends ViewStateProvider
{
    @Override
    public MvpViewState<? extends MvpView> getViewState()
    {
        return new DebugMenuViewState();
    }
}
