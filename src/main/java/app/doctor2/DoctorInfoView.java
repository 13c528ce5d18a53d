/*
 * What the presenter can tell the screen, besides ProgressView's progress and error calls.
 */
package app.doctor2;

import app.doctor.model.DoctorInfo;

import ru.yandex.med.kit.ui.base.ProgressView;

public interface DoctorInfoView extends ProgressView {

    void showDoctorInfo(DoctorInfo doctorInfo);
}
