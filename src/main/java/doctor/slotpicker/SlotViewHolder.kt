/*
 * Defines the two row holders that the day list uses: a header holder with nothing to bind, and a
 * day holder. The day holder shows the day's date formatted relative to now. On each bind it
 * builds a fresh horizontal slot picker for that day's slots and passes on the selected slot and
 * the pick callback.
 */
package doctor.slotpicker

import androidx.core.view.ViewCompat
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.yandex.med.commons.time.TimeFormatter
import ru.yandex.med.schedule.ScheduleViewIds
import ru.yandex.med.schedule.ui.slots.horizontal.DoctorHorizontalSlotPickerViewFactory
import app.schedule.DoctorScheduleSlot

sealed class SlotViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Header row shown before the day rows.
     */
    class HeaderViewHolder(view: View) : SlotViewHolder(view)

    class SlotPickerViewHolder(
        view: View, private val onTimeSlotPicked: (DoctorScheduleSlot) -> Unit
    ) : SlotViewHolder(view) {
        private val timeText: TextView = ViewCompat.requireViewById(view, ScheduleViewIds.TEXT_TIME)
        private val slotContainer: FrameLayout = ViewCompat.requireViewById(view, ScheduleViewIds.SLOT_PICKER_CONTAINER)

        fun bindDay(item: SlotDayData, selectedSlot: DoctorScheduleSlot?) {
            val readableDateParams = TimeFormatter.HumanReadableDateParams()
            timeText.text = TimeFormatter.formatRelativeToNow(
                item.date.timeInMillis, readableDateParams
            )
            val slotPickerViewParams = DoctorHorizontalSlotPickerViewFactory.Params.Builder()
                .setSelectedSlot(selectedSlot).setOnSlotSelected(onTimeSlotPicked).build()
            val slotsView = DoctorHorizontalSlotPickerViewFactory(
                DoctorHorizontalSlotPickerViewFactory.DaySlotsMode.SingleDay(item.slots), slotPickerViewParams
            ).createView(slotContainer)
            // Clears the container before adding the newly built picker, because holders are
            // reused and an earlier day's picker would otherwise stay next to the new one.
            slotContainer.removeAllViews()
            slotContainer.addView(slotsView)
        }
    }
}
