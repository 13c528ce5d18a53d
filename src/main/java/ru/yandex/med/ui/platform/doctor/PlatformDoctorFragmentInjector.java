package ru.yandex.med.ui.platform.doctor;

import ru.yandex.med.schedule.ui.slots.DoctorSlotPickerFactory;

import dagger.MembersInjector;

public final class PlatformDoctorFragmentInjector implements MembersInjector<PlatformDoctorFragment> {
    /**
     * Assigns slotsRouter, which holds a DoctorSlotPickerFactory, with no null check.
     */
    public static void injectSetSlotsRouter(PlatformDoctorFragment platformDoctorFragment, DoctorSlotPickerFactory doctorSlotPickerFactory) {
        platformDoctorFragment.slotsRouter = doctorSlotPickerFactory;
    }
}
