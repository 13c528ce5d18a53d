/*
 * Dagger factory that creates a new ScheduleRxFacadeImpl on every get, wrapping whatever
 * ScheduleDataSource its provider returns at that moment.
 */
package ru.yandex.med.schedule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleRxFacadeFactory implements Factory<ScheduleRxFacadeImpl> {
    public final Provider<ScheduleDataSource> dataSourceProvider;

    public ScheduleRxFacadeFactory(Provider<ScheduleDataSource> provider) {
        this.dataSourceProvider = provider;
    }

    public static ScheduleRxFacadeFactory create(Provider<ScheduleDataSource> provider) {
        return new ScheduleRxFacadeFactory(provider);
    }

    /**
     * Static entry point that get uses; it can also be called directly when a data source is
     * already at hand.
     */
    public static ScheduleRxFacadeImpl newInstance(ScheduleDataSource scheduleDataSource) {
        return new ScheduleRxFacadeImpl(scheduleDataSource);
    }

    @Override
    public ScheduleRxFacadeImpl get() {
        return newInstance(this.dataSourceProvider.get());
    }
}
