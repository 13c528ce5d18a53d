/*
 * Looks up the slot picker's progress bar, day and slot containers and header title once from the
 * inflated view; requireViewById throws if any of the four ids is missing.
 */
package ru.yandex.med.schedule.ui.slots

import androidx.core.view.ViewCompat
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import ru.yandex.med.schedule.R

internal class DoctorSlotPickerViews(view: View) {
    val progressBar: ProgressBar = ViewCompat.requireViewById(view, R.id.progress_bar)
    val dayContainer: ViewGroup = ViewCompat.requireViewById(view, R.id.day_container)
    val slotsContainer: ViewGroup = ViewCompat.requireViewById(view, R.id.slots_container)
    val titleView: TextView = ViewCompat.requireViewById(view, R.id.header_title)
}
