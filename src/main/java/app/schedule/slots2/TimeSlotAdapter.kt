/*
 * RecyclerView list adapter for time slots that tracks one selected item. A row click marks its
 * slot selected, rebinds the affected rows and then reports the slot through onTimeSlotPicked.
 */
package app.schedule.slots2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.schedule.DoctorScheduleSlot
import ru.yandex.med.schedule.ScheduleLayoutIds

class TimeSlotAdapter(private val onTimeSlotPicked: (DoctorScheduleSlot) -> Unit,
                      val paddedItems: Boolean,
                      val highlightSelected: Boolean) :
        ListAdapter<SlotListItem, TimeSlotViewHolder>(TimeSlotDiffCallback()) {

    /**
     * Held as the list item and compared by equality on bind. submitList does not reset it.
     */
    private var selectedSlot: SlotListItem? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeSlotViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val root = layoutInflater.inflate(ScheduleLayoutIds.timeSlotListItem, parent, false)
        return TimeSlotViewHolder(root, paddedItems)
    }

    override fun onBindViewHolder(holder: TimeSlotViewHolder, position: Int) {
        val timeSlot = getItem(position)
        holder.bind(timeSlot, highlightSelected && timeSlot == selectedSlot)
        holder.itemView.setOnClickListener {
            selectSlot(timeSlot.slot)
            onTimeSlotPicked(timeSlot.slot)
        }
    }

    fun selectSlot(slot: DoctorScheduleSlot) {
        // A slot with no matching item in the current list is ignored and the selection stays as
        // it was.
        val newSelectedSlot = currentList.firstOrNull { it.slot == slot } ?: return

        val prevSelectedSlot = selectedSlot
        selectedSlot = newSelectedSlot

        // Both the old and the new row are rebound so that the highlight moves.
        notifyItemChanged(currentList.indexOf(prevSelectedSlot))
        notifyItemChanged(currentList.indexOf(selectedSlot))
    }
}
