package ru.yandex.med.ui.platform.doctor;

import ru.yandex.med.schedule.ui.slots.DoctorSlotPickerFactory;

import tb.b_2;

public final class PlatformDoctorFragmentInjector implements b_2<PlatformDoctorFragment> {
    /**
     * Assigns slotsRouter, which holds a DoctorSlotPickerFactory, with no null check.
     */
    public static void injectSetSlotsRouter(PlatformDoctorFragment platformDoctorFragment, DoctorSlotPickerFactory doctorSlotPickerFactory) {
        platformDoctorFragment.slotsRouter = doctorSlotPickerFactory;
    }
}
