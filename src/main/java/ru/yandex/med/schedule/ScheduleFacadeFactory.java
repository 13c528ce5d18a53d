/*
 * Dagger factory that builds a new ScheduleFacadeImpl on every get, taking a ScheduleLocalStore
 * and a ScheduleRepository from its providers at that moment.
 */
package ru.yandex.med.schedule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleFacadeFactory implements Factory<ScheduleFacadeImpl> {
    /**
     * Supplies the ScheduleLocalStore, which get passes as the first constructor argument;
     * serviceProvider supplies the ScheduleRepository, passed second.
     */
    public final Provider<ScheduleLocalStore> repositoryProvider;
    public final Provider<ScheduleRepository> serviceProvider;

    public ScheduleFacadeFactory(Provider<ScheduleLocalStore> provider, Provider<ScheduleRepository> provider2) {
        this.repositoryProvider = provider;
        this.serviceProvider = provider2;
    }

    public static ScheduleFacadeFactory create(Provider<ScheduleLocalStore> provider, Provider<ScheduleRepository> provider2) {
        return new ScheduleFacadeFactory(provider, provider2);
    }

    public static ScheduleFacadeImpl newInstance(ScheduleLocalStore scheduleLocalStore, ScheduleRepository scheduleRepository) {
        return new ScheduleFacadeImpl(scheduleLocalStore, scheduleRepository);
    }

    @Override
    public ScheduleFacadeImpl get() {
        return newInstance(this.repositoryProvider.get(), this.serviceProvider.get());
    }
}
