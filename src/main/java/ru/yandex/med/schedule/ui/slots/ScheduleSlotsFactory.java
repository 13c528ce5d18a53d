/*
 * Dagger factory that yields a DoctorSlotPickerViewModelFactoryImpl built around a
 * ScheduleDataSource taken from the held provider.
 */
package ru.yandex.med.schedule.ui.slots;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.yandex.med.schedule.ScheduleDataSource;

public final class ScheduleSlotsFactory implements Factory<DoctorSlotPickerViewModelFactoryImpl> {
    public final Provider<ScheduleDataSource> provider;

    public ScheduleSlotsFactory(Provider<ScheduleDataSource> provider) {
        this.provider = provider;
    }

    public static ScheduleSlotsFactory create(Provider<ScheduleDataSource> provider) {
        return new ScheduleSlotsFactory(provider);
    }

    /**
     * Builds the impl directly from a ready data source without going through the provider; get()
     * goes through here.
     */
    public static DoctorSlotPickerViewModelFactoryImpl newInstance(ScheduleDataSource scheduleDataSource) {
        return new DoctorSlotPickerViewModelFactoryImpl(scheduleDataSource);
    }

    @Override
    public DoctorSlotPickerViewModelFactoryImpl get() {
        // Asks the provider on every call and wraps the result in a new impl, so nothing is cached
        // here.
        return newInstance(provider.get());
    }
}
