/*
 * Screen contract that adds an unknown-error dialog, closing and a doctor avatar to BaseView.
 */
package session;

import garvavo.view.BaseView;

public interface SessionView extends BaseView {
    void showUnknownError();

    void close();

    void showDoctorAvatar(String avatarUrl);
}
