/*
 * Builds a horizontal slot picker: a row of day radio buttons above a grid of time slots for the
 * checked day. createView inflates the layout and, when there are days, runs setup, which wires
 * the TimeSlotAdapter, builds day buttons in WithDayPicker mode and applies the initial selection.
 * Checking a day button calls showSlotsForDay, which submits that day's slots and, once the list
 * is applied, selects any pendingSlot and resizes the grid. selectSlot is the shared entry for
 * adapter taps, the full picker sheet and outside callers, and it can swap in a button for a day
 * not yet shown.
 */
package ru.yandex.med.schedule.ui.slots.horizontal

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import ru.yandex.med.commons.time.TimeFormatter
import app.schedule.DoctorScheduleSlot
import ru.yandex.med.schedule.R
import ru.yandex.med.schedule.ui.slots.DoctorSlotPicker
import ru.yandex.med.schedule.ui.slots.DoctorSlotPickerFactory
import ru.yandex.med.schedule.ui.slots.SlotPickerArguments
import app.calendar.AppointmentGrouping.toCalendar
import app.schedule.slots2.SlotListItem
import app.schedule.slots2.TimeSlotAdapter
import ui.helpers.ViewVisibilityUtils

public class DoctorHorizontalSlotPickerViewFactory(
    private val mode: DaySlotsMode,
    private val params: Params,
) {

    public sealed interface DaySlotsMode {
        public val dayToSlots: Map<Calendar, List<DoctorScheduleSlot>>

        public data class SingleDay(
            private val slots: List<DoctorScheduleSlot>) : DaySlotsMode {

            // All slots are grouped under the first slot's calendar; an empty list gives an empty
            // map, which makes createView skip setup.
            override val dayToSlots: Map<Calendar, List<DoctorScheduleSlot>> = when {
                slots.isNotEmpty() -> mapOf(slots.first().toCalendar() to slots)
                else -> mapOf()
            }
        }

        /**
         * The map's iteration order decides which three days get buttons; the ids and factory are
         * only used to open the full picker sheet.
         */
        public data class WithDayPicker(
            val doctorSlotPickerFactory: DoctorSlotPickerFactory,
            val doctorMedicalId: String,
            val serviceId: String,
            override val dayToSlots: Map<Calendar, List<DoctorScheduleSlot>>,
        ) : DaySlotsMode
    }

    /**
     * onSlotSelected fires for adapter taps, sheet picks and default selectSlot calls, but not for
     * the initial selection made in setup.
     */
    public data class Params(
        val selectedSlot: DoctorScheduleSlot?,
        val shouldShowSelected: Boolean,
        val shortButtons: Boolean,
        val maxRowCount: Int,
        val onSlotSelected: (DoctorScheduleSlot) -> Unit
    ) {
        /**
         * Defaults: no selected slot, highlighting on, full-size buttons, at most two grid rows, a
         * no-op callback.
         */
        public class Builder {
            private var selectedSlot: DoctorScheduleSlot? = null
            private var shouldShowSelected: Boolean = true
            private var shortButtons: Boolean = false
            private var maxRowCount: Int = 2
            private var onSlotSelected: (DoctorScheduleSlot) -> Unit = {}

            public fun setSelectedSlot(selectedSlot: DoctorScheduleSlot?): Builder {
                this.selectedSlot = selectedSlot
                return this
            }

            public fun setShouldShowSelected(shouldShowSelected: Boolean): Builder {
                this.shouldShowSelected = shouldShowSelected
                return this
            }

            public fun setShortButtons(shortButtons: Boolean): Builder {
                this.shortButtons = shortButtons
                return this
            }

            public fun setMaxRowCount(maxRowCount: Int): Builder {
                this.maxRowCount = maxRowCount
                return this
            }

            public fun setOnSlotSelected(onSlotSelected: (DoctorScheduleSlot) -> Unit): Builder {
                this.onSlotSelected = onSlotSelected
                return this
            }

            public fun build(): Params {
                return Params(
                    selectedSlot = selectedSlot,
                    shouldShowSelected = shouldShowSelected,
                    shortButtons = shortButtons,
                    maxRowCount = maxRowCount,
                    onSlotSelected = onSlotSelected,
                )
            }
        }
    }

    /**
     * Assigned only by createView when there is data; calling selectSlot before that, or with
     * empty data, throws UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: SlotPickerViewHolder
    /**
     * Last accepted selection; it becomes the starting slot of the full picker sheet.
     */
    private var selectedSlot: DoctorScheduleSlot? = null
    private lateinit var adapter: TimeSlotAdapter
    private val daysToSlots = mode.dayToSlots
    /**
     * Slot to select once the checked day's list has been submitted; checking a different day
     * replaces the adapter list first.
     */
    private var pendingSlot: DoctorScheduleSlot? = null
    /**
     * Maps each generated button id to its day; the "more" button is remapped to the epoch
     * calendar so selectSlot never finds it for a real day.
     */
    private val calendarByButtonId = mutableMapOf<Int, Calendar>()

    public fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.horizontal_slot_picker, parent, false)
        // With no days, the bare layout is returned and no holder or adapter is created.
        if (daysToSlots.isEmpty()) {
            return view
        }

        viewHolder = SlotPickerViewHolder(view)

        setup(parent)

        return view
    }

    /**
     * The button is inflated unattached with a fresh id registered in calendarByButtonId; the
     * caller must add it to the group.
     */
    private fun createDayButton(calendar: Calendar): RadioButton {
        return (LayoutInflater.from(viewHolder.radioGroup.context)
            .inflate(R.layout.horizontal_slot_picker_radio_button,
                viewHolder.radioGroup, false) as RadioButton).apply {
                val newId = View.generateViewId()
                calendarByButtonId[newId] = calendar
                id = newId
                text = TimeFormatter
                    .formatDate(calendar.timeInMillis)
                    .lowercase()
            }
    }

    private fun Context.findFragmentManager() =
        (this as? AppCompatActivity)?.supportFragmentManager

    private fun bindDayButtons(parent: ViewGroup) {
        with(viewHolder) {
            // In SingleDay mode the group stays hidden and has no listener, so setup shows the
            // single day itself.
            if (mode !is DaySlotsMode.WithDayPicker) {
                viewHolder.radioGroup.visibility = View.GONE
                return
            }

            // Example: with 5 days, the first three get buttons and the third becomes "more"; with
            // exactly 3 days, the third also becomes "more"; with 2 days, both are plain days.
            val canOpenPicker = daysToSlots.size >= 3
            val shownDays = daysToSlots
                .entries
                .take(3)
            // These are holders the listener reads and updates; -1 is RadioGroup's no-selection
            // id, and checking it clears the group.
            val openPickerButtonId = Ref.IntRef().apply { element = -1 }
            val previousCheckedButtonId = Ref.IntRef().apply { element = -1 }
            viewHolder.radioGroup.removeAllViews()
            shownDays
                .forEachIndexed { index, (day, _) ->
                    val button = createDayButton(day)
                    if (canOpenPicker && index == shownDays.lastIndex) {
                        // Make this choice impossible to check, and open the picker instead.
                        calendarByButtonId[button.id] = EpochCalendarHolder.epoch
                        button.text = parent.context.getString(R.string.more)
                        openPickerButtonId.element = button.id
                    }
                    viewHolder.radioGroup.addView(button)
                }
            // Checking "more" restores the previous check, which fires this listener again for
            // that day, then opens the full sheet.
            viewHolder.radioGroup.setOnCheckedChangeListener { _, checkedId ->
                if (canOpenPicker && checkedId == openPickerButtonId.element) {
                    viewHolder.radioGroup.check(previousCheckedButtonId.element)
                    openVerticalSlotPicker(parent, mode, selectedSlot)
                    return@setOnCheckedChangeListener
                }
                previousCheckedButtonId.element = checkedId
                // Ids with no day, such as -1 after a clear, show nothing.
                val calendar = calendarByButtonId[checkedId] ?: return@setOnCheckedChangeListener
                showSlotsForDay(calendar)
            }
        }
    }

    private fun initAdapter() {
        with(viewHolder) {
            adapter = TimeSlotAdapter(
                onTimeSlotPicked = { item -> selectSlot(item) },
                paddedItems = params.shortButtons,
                highlightSelected = params.shouldShowSelected
            )
            this.recyclerView.adapter = adapter
            this.recyclerView.itemAnimator = null
        }
    }

    /**
     * Order matters: the adapter must exist before any button check calls showSlotsForDay, and
     * buttons must exist before selectSlot looks them up or inserts one.
     */
    private fun setup(parent: ViewGroup) {
        with(viewHolder) {
            initAdapter()
            bindDayButtons(parent)

            val isSelected = selectSlot(params.selectedSlot, shouldNotify = false)

            // In SingleDay mode, selectSlot above added and checked a hidden button with no
            // listener, so this call is what loads the list and applies pendingSlot.
            if (mode is DaySlotsMode.SingleDay && daysToSlots.isNotEmpty()) {
                showSlotsForDay(daysToSlots.keys.first())
            }

            // Without a matched initial slot, the group's first child is checked through
            // ViewVisibilityUtils, which loads that day through the listener.
            if (!isSelected) {
                ViewVisibilityUtils.checkFirstChild(radioGroup)
            }
        }
    }

    private fun openVerticalSlotPicker(
        parent: ViewGroup,
        mode: DaySlotsMode.WithDayPicker,
        slot: DoctorScheduleSlot?
    ) {
        val context = parent.context
        // The sheet only opens when the context is an AppCompatActivity; otherwise the tap just
        // restores the previous day.
        val fragmentManager = context.findFragmentManager() ?: return

        val picker = mode.doctorSlotPickerFactory
            .create(
                SlotPickerArguments(
                    doctorId = mode.doctorMedicalId,
                    serviceId = mode.serviceId,
                    slot = slot,
                    dataStrategy = STRATEGY
                )
            )
        // A slot picked in the sheet goes through selectSlot with notification, adding its day's
        // button if needed.
        picker.setOnSlotSelectedListener {
            selectSlot(it)
        }
        picker.showSheet(fragmentManager)
    }

    /**
     * Попытаться выбрать переданный слот в списке.
     *
     * @return удалось ли выбрать слот
     */
    public fun selectSlot(newlySelectedSlot: DoctorScheduleSlot?, shouldNotify: Boolean = true): Boolean {
        // Returns false, changing nothing, for null, for a slot whose toCalendar() matches no map
        // key, or for a slot missing from that day's list.
        with(viewHolder) {
            newlySelectedSlot ?: return false
            val newlySelectedSlotCalendar = newlySelectedSlot.toCalendar()
            val slotsForDay = daysToSlots[newlySelectedSlotCalendar] ?: return false
            slotsForDay.indexOf(newlySelectedSlot).takeIf { it != -1 }?.also { index ->
                var buttonId = calendarByButtonId.entries.find { (_, c)
                    -> c == newlySelectedSlotCalendar }?.key
                // The day has no button, so one is inserted before the last child; once a day was
                // inserted earlier (more than three children), that one is removed first. Example:
                // [d1, d2, more] becomes [d1, d2, d5, more], and a later pick turns it into [d1,
                // d2, d7, more].
                if (buttonId == null) {
                    if (radioGroup.childCount > 3) {
                        // drop the day button inserted earlier, keeping the last button
                        calendarByButtonId.remove(
                            radioGroup.getChildAt(
                                radioGroup.childCount - 2
                            ).id
                        )
                        radioGroup.removeView(
                            radioGroup.getChildAt(
                                radioGroup.childCount - 2
                            )
                        )
                    }
                    val newChild = createDayButton(newlySelectedSlotCalendar)
                    radioGroup.addView(newChild, radioGroup.childCount - 1)
                    buttonId = newChild.id
                }
                // If that day is already checked, the list is current and the slot is selected
                // directly; otherwise checking the button reloads the list and pendingSlot is
                // applied after submission.
                if (radioGroup.checkedRadioButtonId == buttonId) {
                    pendingSlot = null
                    adapter.selectSlot(newlySelectedSlot)
                } else {
                    pendingSlot = slotsForDay[index]
                    radioGroup.check(buttonId)
                }

                selectedSlot = newlySelectedSlot
                // The callback runs after the state update, so a listener that reads selectedSlot
                // sees the new value.
                if (shouldNotify) {
                    this@DoctorHorizontalSlotPickerViewFactory.params.onSlotSelected(newlySelectedSlot)
                }
                return true
            }

            return false
        }
    }

    /**
     * Unknown days, including the epoch sentinel, leave the list unchanged.
     */
    private fun showSlotsForDay(day: Calendar) {
        val slots = daysToSlots[day]
        if (slots == null) {
            return
        }
        val viewData = slots.map { slot -> SlotListItem(slot) }
        // The commit callback runs after the new list is applied, so the pending slot is selected
        // among items that are already present.
        adapter.submitList(viewData) {
            pendingSlot?.let { slot ->
                adapter.selectSlot(slot)
                pendingSlot = null
            }
            updateSpanCount(viewData.size)
        }
    }

    private fun updateSpanCount(slotCount: Int) {
        // Rows hold four slots each, clamped to 1..maxRowCount; for example 9 slots give
        // ceil(2.25) = 3, which is capped to 2 by default, and 0 slots give 1.
        val rowCount = (ceil(slotCount / 4.0).toInt())
            .coerceAtMost(params.maxRowCount)
            .coerceAtLeast(1)
        with(viewHolder) {
            (recyclerView.layoutManager as GridLayoutManager).spanCount = rowCount
        }
    }

    private companion object {
        val STRATEGY = DoctorSlotPicker.DataStrategy.Cache
    }
}
