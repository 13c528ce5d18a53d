/*
 * Serves AppointmentsRouter by opening the appointment info screen for a chosen appointment from
 * the host activity.
 */
package app.navigation;

import androidx.annotation.NonNull;

import app.appointment.model.AppointmentInfo;
import app.appointments.AppointmentsRouter;
import app.ui.base2.BaseActivity;
import ru.yandex.med.ui.appointment.info.AppointmentInfoActivity;

public class AppointmentInfoNavigator extends BaseNavigator
    implements AppointmentsRouter {

    public AppointmentInfoNavigator(@NonNull BaseActivity activity) {
        super(activity);
    }

    @Override
    public void openAppointment(@NonNull AppointmentInfo appointmentInfo) {

        // The screen is started without a request code, so no result comes back to the host.
        startActivitySafe(AppointmentInfoActivity.createIntent(getActivity(), appointmentInfo));
    }
}
