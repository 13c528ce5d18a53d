/*
 * Fills a RecyclerView row with appointments: the list container collapses to zero height when the
 * list is empty, and each bind puts a newly built AppointmentsView into the detail frame.
 */
package app.appointments2

import androidx.core.view.ViewCompat
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.callback.AppointmentsView
import app.callback.ResultCallback
import app.callback.ResultListener
import app.res.ViewIds
import app.schedule.DoctorScheduleAppointment

class AppointmentsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * requireViewById throws if the inflated layout lacks either id.
     */
    val listContainer: LinearLayout = ViewCompat.requireViewById(view, ViewIds.appointmentsList)
    val detailFrame: FrameLayout = ViewCompat.requireViewById(view, ViewIds.appointmentsFrame)

    fun bindAppointments(
        appointments: List<DoctorScheduleAppointment>,
        onChatClick: ResultCallback,
        onEditClick: ResultListener,
    ) {
        // Collapse the row when there are no appointments to show.
        val params = listContainer.layoutParams as RecyclerView.LayoutParams
        params.height =
            if (appointments.isEmpty()) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
        // The params are assigned back, not only changed in place, so the view requests a new
        // layout.
        listContainer.layoutParams = params

        val v = AppointmentsView(appointments, onChatClick, onEditClick).inflate(detailFrame)
        // Clearing first keeps a recycled holder from stacking views left by an earlier bind.
        detailFrame.removeAllViews()
        detailFrame.addView(v)
    }
}
