package ru.yandex.med.schedule.ui.slots

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import ru.yandex.med.schedule.R

/**
 * All four ids must exist in the inflated layout, or construction throws.
 */
internal class DoctorSlotPickerViews(view: View) {
    val progressBar: ProgressBar = view.findViewById(R.id.progress_bar)
    val dayContainer: ViewGroup = view.findViewById(R.id.day_container)
    val slotsContainer: ViewGroup = view.findViewById(R.id.slots_container)
    val titleView: TextView = view.findViewById(R.id.header_title)
}
