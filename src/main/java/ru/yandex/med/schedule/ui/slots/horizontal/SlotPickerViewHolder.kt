/*
 * Looks up the horizontal picker's day radio group and slot list from the inflated layout;
 * requireViewById throws if either id is missing.
 */
package ru.yandex.med.schedule.ui.slots.horizontal

import androidx.core.view.ViewCompat
import android.view.View
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import ru.yandex.med.schedule.R

internal class SlotPickerViewHolder(view: View) {
    val radioGroup: RadioGroup = ViewCompat.requireViewById(view, R.id.radio_group)
    val recyclerView: RecyclerView = ViewCompat.requireViewById(view, R.id.records)
}
