/*
 * Builds the appointments block. It inflates the list layout and, when there are appointments,
 * wires an adapter, page snapping and the mapped rows into the list view.
 */
package app.callback

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.PagerSnapHelper
import app.schedule.DoctorScheduleAppointment
import ru.yandex.med.schedule.ScheduleLayoutIds

class AppointmentsView(
    private val appointments: List<DoctorScheduleAppointment>,
    private val chatClickListener: ResultCallback,
    private val editClickListener: ResultListener,
) {

    fun inflate(parent: ViewGroup): View {
        val context = parent.context
        val viewRoot = LayoutInflater.from(context).inflate(ScheduleLayoutIds.appointmentList, parent, false)
        // With no appointments, the layout is returned without an adapter, so the list stays
        // empty.
        if (appointments.isEmpty()) {
            return viewRoot
        }
        val viewHolder = AppointmentsRecyclerHolder(viewRoot)
        val adapter = AppointmentsAdapter(chatClickListener, editClickListener)
        viewHolder.recyclerView.setAdapter(adapter)
        // Makes scrolling settle on one row at a time, like pages.
        PagerSnapHelper().attachToRecyclerView(viewHolder.recyclerView)
        // Appointments without extended info map to null and are dropped here.
        val appointmentsListItems = appointments.mapNotNull { it.toViewData() }
        adapter.submitList(appointmentsListItems)
        return viewRoot
    }
}
