package app.inbox.notification;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Declares no commands of its own to record or replay.
 */
public class InboxNotificationViewState extends MvpViewState<MvpView> implements MvpView {
}
