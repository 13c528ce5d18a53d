package app.debug.ui;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

@SuppressWarnings({
        "ConstantConditions",
        "UnnecessaryLocalVariable",
        "UncheckedAssignment"
})
public class DebugMenuPresenter$$ViewStateProvider extends ViewStateProvider {

	public DebugMenuPresenter$$ViewStateProvider() {
	}

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new DebugMenuViewState();
	}
}
