/*
 * Holds the time text view of a slot row. It can add vertical padding, shows selection through the
 * view's selected state, and displays the slot start as hours and minutes.
 */
package app.schedule.slots2

import androidx.core.view.ViewCompat
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.yandex.med.commons.time.TimeFormatter
import ru.yandex.med.schedule.ScheduleViewIds
import ui.helpers.DimensionUtils

class TimeSlotViewHolder(view: View, private val paddedItems: Boolean) : RecyclerView.ViewHolder(view) {

    /**
     * Throws if the inflated layout lacks this id.
     */
    val timeView: TextView = ViewCompat.requireViewById(view, ScheduleViewIds.timeSlotTime)

    fun bind(item: SlotListItem, selected: Boolean) {
        if (paddedItems) {
            // Only top and bottom padding change; left and right keep their inflated values.
            val padding = DimensionUtils.dpToPxInt(8)
            timeView.setPadding(timeView.paddingLeft, padding, timeView.paddingRight, padding)
        }

        timeView.isSelected = selected
        timeView.text = TimeFormatter.formatHoursAndMinutes(item.slot.start)
    }
}
