/*
 * Shows a list of days, each with its own row of slots, under one fixed header row. The adapter
 * keeps the submitted day list and adds one leading position, so position 0 is always the header
 * and position p shows day p - 1. Every day row gets the same preselected slot and the same pick
 * callback that the adapter received at construction.
 */
package doctor.slotpicker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ru.yandex.med.schedule.ScheduleLayoutIds
import app.schedule.DoctorScheduleSlot

class DoctorSlotPickerAdapter(
    private val selectedSlot: DoctorScheduleSlot?,
    private val onTimeSlotPicked: (DoctorScheduleSlot) -> Unit,
) : ListAdapter<SlotDayData, SlotViewHolder>(SlotDayDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                SlotViewHolder.HeaderViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(ScheduleLayoutIds.VERTICAL_SLOT_PICKER_HEADER, parent, false)
                )
            }

            else -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(ScheduleLayoutIds.ITEM_VERTICAL_SLOT_PICKER, parent, false)
                SlotViewHolder.SlotPickerViewHolder(view, onTimeSlotPicked)
            }
        }
    }

    override fun onBindViewHolder(holder: SlotViewHolder, position: Int) {
        when (holder) {
            is SlotViewHolder.HeaderViewHolder -> {
                //no-op
            }
            is SlotViewHolder.SlotPickerViewHolder -> {
                // Steps back by one because the header takes position 0; for example, adapter
                // position 3 binds the day at list index 2.
                val dayData = getItem(position - 1)
                holder.bindDay(dayData, selectedSlot)
            }
        }
    }

    /**
     * Adds the header to the count, so an empty day list still shows one row.
     */
    override fun getItemCount(): Int = super.getItemCount() + 1

    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_HEADER else TYPE_SLOT

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_SLOT = 1
    }
}
