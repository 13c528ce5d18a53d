/*
 * Screen contract for a call: mic state, doctor video, photo and name, elapsed timer, hangup
 * dialog, button visibility and local preview, on top of the BaseView methods.
 */
package garvavo.call;

import ru.yandex.med.kit.ui.base.Callback2;

import garvavo.view.BaseView;

public interface CallView extends BaseView {
    void showMicEnabled(boolean enabled);

    void showDoctorVideo(boolean enabled);

    void showDoctorPhoto(String photoUrl);

    void showDoctorName(String firstName);

    void showTimer(long timeSeconds);

    void showHangupDialog(Callback2 callback);

    void showButtons();

    void showLocalPreview(boolean enabled);

    void hideButtons();
}
