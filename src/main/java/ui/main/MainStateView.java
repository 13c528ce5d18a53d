/*
 * Extends BaseView with two more commands, which MainViewState queues and replays.
 */
package ui.main;

import app.ui.base2.BaseView;

public interface MainStateView extends BaseView {
    void showGarnezoNotificationsCount(final int count);

    void showRebrandingBottomSheet();
}
