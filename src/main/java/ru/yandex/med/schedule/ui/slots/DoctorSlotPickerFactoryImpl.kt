/*
 * Builds a DoctorSlotPicker around the given view-model factory and stores the picker arguments in
 * its bundle under one fixed key.
 */
package ru.yandex.med.schedule.ui.slots

import androidx.core.os.bundleOf

public class DoctorSlotPickerFactoryImpl(
    private val viewModelFactory: SlotPickerHost,
) : DoctorSlotPickerFactory {

    override fun create(arguments: SlotPickerArguments): DoctorSlotPicker =
        DoctorSlotPicker(viewModelFactory).apply {
            this.arguments = bundleOf("doctor_slot_picker_arguments" to arguments)
        }
}
