package doctor.slotpicker

import androidx.recyclerview.widget.DiffUtil

/**
 * Calendar.equals compares the exact instant and calendar settings, so equal dates must match to
 * the millisecond.
 */
class SlotDayDiffCallback : DiffUtil.ItemCallback<SlotDayData>() {
    // Compares whole day entries
    override fun areContentsTheSame(oldItem: SlotDayData, newItem: SlotDayData): Boolean =
        oldItem == newItem

    // Compares day entries by their date only
    override fun areItemsTheSame(oldItem: SlotDayData, newItem: SlotDayData): Boolean =
        oldItem.date == newItem.date
}
