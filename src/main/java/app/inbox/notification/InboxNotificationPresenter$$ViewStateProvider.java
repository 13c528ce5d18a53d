package app.inbox.notification;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

@SuppressWarnings({
        "ConstantConditions",
        "UnnecessaryLocalVariable",
        "UncheckedAssignment"
})
public class InboxNotificationPresenter$$ViewStateProvider extends ViewStateProvider {

	public InboxNotificationPresenter$$ViewStateProvider() {
	}

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new InboxNotificationViewState();
	}
}
