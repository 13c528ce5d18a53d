package ru.yandex.med.schedule;

import dagger.internal.Factory;

import lc.a_2;

public final class ScheduleRxFacadeFactory implements Factory<ScheduleRxFacadeImpl> {
    /**
     * This is the only dependency. Each built facade gets whatever data source this provider
     * returns.
     */
    public final a_2<ScheduleDataSource> dataSourceProvider;

    public ScheduleRxFacadeFactory(a_2<ScheduleDataSource> provider) {
        this.dataSourceProvider = provider;
    }

    public static ScheduleRxFacadeFactory create(a_2<ScheduleDataSource> provider) {
        return new ScheduleRxFacadeFactory(provider);
    }

    public static ScheduleRxFacadeImpl newInstance(ScheduleDataSource scheduleDataSource) {
        return new ScheduleRxFacadeImpl(scheduleDataSource);
    }

    @Override
    public ScheduleRxFacadeImpl get() {
        // A new facade is created on every get().
        return newInstance(this.dataSourceProvider.get());
    }
}
