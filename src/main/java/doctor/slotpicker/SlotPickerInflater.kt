/*
 * Builds the vertical slot picker view from a map of days to their slots. It inflates the layout.
 * Only when the map has entries does it find the recycler, attach a DoctorSlotPickerAdapter and
 * submit one SlotDayData per map entry, in the map's iteration order.
 */
package doctor.slotpicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.Calendar
import ru.yandex.med.schedule.ScheduleLayoutIds
import app.schedule.DoctorScheduleSlot

class SlotPickerInflater {
    fun createView(
        parent: ViewGroup,
        slots: Map<Calendar, List<DoctorScheduleSlot>>,
        selectedSlot: DoctorScheduleSlot?,
        onSlotSelected: (DoctorScheduleSlot) -> Unit
    ): View {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view =
            layoutInflater.inflate(ScheduleLayoutIds.SLOT_LIST_LAYOUT_VERTICAL, parent, false)
        // An empty map returns the bare layout with no adapter attached.
        if (slots.isEmpty()) {
            return view
        }

        val slotListHolder = SlotListHolder(view)

        val adapter = DoctorSlotPickerAdapter(selectedSlot, onTimeSlotPicked = onSlotSelected)

        slotListHolder.recyclerView.adapter = adapter
        slotListHolder.recyclerView.itemAnimator = null

        adapter.submitList(
            slots.entries.map { entry ->
                SlotDayData(entry.key, entry.value)
            }
        )

        return view
    }
}
