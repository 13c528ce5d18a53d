/*
 * Call screen view contract on top of BaseView: doctor name and photo, loudspeaker and mic flags,
 * a timer, and a hang-up dialog that takes a Callback2.
 */
package call.ui;

import garvavo.view.BaseView;

import ru.yandex.med.kit.ui.base.Callback2;

public interface CallView extends BaseView {
    void showDoctorName(String name);

    void showEnableLoudspeaker(boolean loudspeakerEnabled);

    void showDoctorPhoto(String avatarUrl);

    void showTimer(long sessionStart);

    void showMicEnabled(boolean isEnabled);

    void showHangupDialog(Callback2 callback);
}
