package app.ui.appointment;

import androidx.core.util.ObjectsCompat;
import androidx.recyclerview.widget.DiffUtil;

import app.appointment.model.AppointmentInfo;

public final class AppointmentDiffCallback extends DiffUtil.ItemCallback<AppointmentInfo> {

    /**
     * areContentsTheSame passes whole items to ObjectsCompat.equals. areItemsTheSame looks only at getId(), so items that differ in other fields
     * still match there.
     */
    @Override
    public boolean areContentsTheSame(AppointmentInfo oldItem, AppointmentInfo newItem) {
        return ObjectsCompat.equals(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(AppointmentInfo oldItem, AppointmentInfo newItem) {
        return ObjectsCompat.equals(oldItem.getId(), newItem.getId());
    }
}
