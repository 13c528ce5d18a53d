/*
 * Tells the list differ when two appointment rows are the same row, and when a row's shown
 * contents are unchanged.
 */
package app.callback

import androidx.recyclerview.widget.DiffUtil

class AppointmentDiffCallback : DiffUtil.ItemCallback<AppointmentViewData>() {
    // Compares by value
    override fun areContentsTheSame(oldItem: AppointmentViewData, newItem: AppointmentViewData): Boolean {
        // Uses the field-by-field equals of AppointmentViewData.
        return oldItem == newItem
    }

    // Compares by identity
    override fun areItemsTheSame(oldItem: AppointmentViewData, newItem: AppointmentViewData): Boolean {
        return oldItem === newItem
    }
}
