/*
 * Dagger factory that yields a DoctorSlotPickerFactoryImpl around a SlotPickerHost taken from the
 * held provider.
 */
package ru.yandex.med.schedule.ui.slots;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SlotPickerFactory implements Factory<DoctorSlotPickerFactoryImpl> {
    public final Provider<SlotPickerHost> provider;

    public SlotPickerFactory(Provider<SlotPickerHost> provider) {
        this.provider = provider;
    }

    public static SlotPickerFactory create(Provider<SlotPickerHost> provider) {
        return new SlotPickerFactory(provider);
    }

    public static DoctorSlotPickerFactoryImpl newInstance(SlotPickerHost slotPickerHost) {
        return new DoctorSlotPickerFactoryImpl(slotPickerHost);
    }

    @Override
    public DoctorSlotPickerFactoryImpl get() {
        // Each call fetches a host from the provider and builds a new impl; no instance is kept
        // between calls.
        return newInstance(provider.get());
    }
}
