package ru.yandex.med.schedule;

import dagger.internal.Factory;

import lc.a_2;

public final class ScheduleFacadeFactory implements Factory<ScheduleFacadeImpl> {
    /**
     * Despite the names, repositoryProvider supplies the local store and serviceProvider supplies
     * the repository.
     */
    public final a_2<ScheduleLocalStore> repositoryProvider;
    public final a_2<ScheduleRepository> serviceProvider;

    public ScheduleFacadeFactory(a_2<ScheduleLocalStore> provider, a_2<ScheduleRepository> provider2) {
        this.repositoryProvider = provider;
        this.serviceProvider = provider2;
    }

    public static ScheduleFacadeFactory create(a_2<ScheduleLocalStore> provider, a_2<ScheduleRepository> provider2) {
        return new ScheduleFacadeFactory(provider, provider2);
    }

    public static ScheduleFacadeImpl newInstance(ScheduleLocalStore scheduleLocalStore, ScheduleRepository scheduleRepository) {
        return new ScheduleFacadeImpl(scheduleLocalStore, scheduleRepository);
    }

    @Override
    public ScheduleFacadeImpl get() {
        // Each get() builds a new facade. The local store must come first, matching the
        // constructor's argument order.
        return newInstance(this.repositoryProvider.get(), this.serviceProvider.get());
    }
}
