package app.ui.appointment;

import androidx.core.util.c_2;
import androidx.recyclerview.widget.g_2;

import app.appointment.model.AppointmentInfo;

public final class AppointmentDiffCallback extends g_2.d_2<AppointmentInfo> {

    /**
     * a passes whole items to c_2.a. b looks only at getId(), so items that differ in other fields
     * still match there.
     */
    @Override
    public boolean a(AppointmentInfo oldItem, AppointmentInfo newItem) {
        return c_2.a(oldItem, newItem);
    }

    @Override
    public boolean b(AppointmentInfo oldItem, AppointmentInfo newItem) {
        return c_2.a(oldItem.getId(), newItem.getId());
    }
}
