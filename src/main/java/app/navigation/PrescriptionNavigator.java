/*
 * Serves AppointmentRouter by opening the prescription photo pager or the add-prescription screen
 * for an appointment.
 */
package app.navigation;

import androidx.annotation.NonNull;

import app.appointment.model.AppointmentInfo;
import app.ui.base2.BaseActivity;
import appointment.AppointmentRouter;
import ru.yandex.med.ui.prescription.create.AddPrescriptionActivity;
import ru.yandex.med.ui.prescription.view.PrescriptionPagerActivity;

public class PrescriptionNavigator extends BaseNavigator
    implements AppointmentRouter {

    public PrescriptionNavigator(@NonNull BaseActivity activity) {
        super(activity);
    }

    @Override
    public void openPhoto(@NonNull AppointmentInfo appointment, int photoPosition) {
        // photoPosition is handed to the pager together with the appointment.
        startActivitySafe(PrescriptionPagerActivity.createIntent(getActivity(), appointment, photoPosition));
    }

    @Override
    public void openPrescription(@NonNull AppointmentInfo appointmentInfo) {
        // Neither screen is started for result, so the host gets nothing back.
        startActivitySafe(AddPrescriptionActivity.createIntent(getActivity(), appointmentInfo));
    }

}
