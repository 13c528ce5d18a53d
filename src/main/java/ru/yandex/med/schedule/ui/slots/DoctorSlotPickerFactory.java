/*
 * Declares one factory method that builds a DoctorSlotPicker from given SlotPickerArguments.
 */
package ru.yandex.med.schedule.ui.slots;

public interface DoctorSlotPickerFactory {
    DoctorSlotPicker create(SlotPickerArguments slotPickerArguments);
}
