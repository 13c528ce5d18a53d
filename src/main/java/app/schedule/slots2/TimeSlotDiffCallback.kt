/*
 * Diff rules for slot items: equality decides whether two items are the same entry, and reference
 * identity decides whether their contents are unchanged, so an equal but newly created item is
 * rebound.
 */
package app.schedule.slots2

import androidx.recyclerview.widget.DiffUtil

class TimeSlotDiffCallback : DiffUtil.ItemCallback<SlotListItem>() {
    override fun areItemsTheSame(oldItem: SlotListItem, newItem: SlotListItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: SlotListItem, newItem: SlotListItem): Boolean {
        return oldItem === newItem
    }
}
