/*
 * An empty Moxy view state that adds nothing to MvpViewState.
 */
package app.inbox.notification;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

public class InboxNotificationViewState extends MvpViewState<MvpView> implements MvpView {
}
