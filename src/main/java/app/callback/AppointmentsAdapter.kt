/*
 * Supplies appointment rows to a list. Submitted lists are diffed with AppointmentDiffCallback off
 * the main thread, and each holder is built from the item layout with both click listeners.
 */
package app.callback

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ru.yandex.med.schedule.ScheduleLayoutIds

class AppointmentsAdapter(
    private val chatClickListener: ResultCallback,
    private val editClickListener: ResultListener,
) : ListAdapter<AppointmentViewData, AppointmentViewHolder>(AppointmentDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppointmentViewHolder {
        // attachToRoot is false because the list adds the view itself.
        val view = LayoutInflater.from(parent.context).inflate(ScheduleLayoutIds.appointmentItem, parent, false)
        return AppointmentViewHolder(view, chatClickListener, editClickListener)
    }

    override fun onBindViewHolder(holder: AppointmentViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
