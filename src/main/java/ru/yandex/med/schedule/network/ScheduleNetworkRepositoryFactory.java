package ru.yandex.med.schedule.network;

import dagger.internal.Factory;

import lc.a_2;

import error2.ErrorMapper;

import ru.yandex.med.schedule.ScheduleLocalStore;

public final class ScheduleNetworkRepositoryFactory implements Factory<ScheduleNetworkRepository> {
    /**
     * clientProvider supplies the ErrorMapper.
     */
    public final a_2<ScheduleApi> apiProvider;
    public final a_2<ErrorMapper> clientProvider;
    public final a_2<ScheduleLocalStore> localStoreProvider;

    /**
     * Constructor order is local store, API, error mapper, which differs from the field
     * declaration order. create, newInstance and get all follow the constructor order.
     */
    public ScheduleNetworkRepositoryFactory(a_2<ScheduleLocalStore> provider, a_2<ScheduleApi> provider2, a_2<ErrorMapper> provider3) {
        this.localStoreProvider = provider;
        this.apiProvider = provider2;
        this.clientProvider = provider3;
    }

    public static ScheduleNetworkRepositoryFactory create(a_2<ScheduleLocalStore> provider, a_2<ScheduleApi> provider2, a_2<ErrorMapper> provider3) {
        return new ScheduleNetworkRepositoryFactory(provider, provider2, provider3);
    }

    public static ScheduleNetworkRepository newInstance(ScheduleLocalStore scheduleLocalStore, ScheduleApi scheduleApi, ErrorMapper errorMapper) {
        return new ScheduleNetworkRepository(scheduleLocalStore, scheduleApi, errorMapper);
    }

    @Override
    public ScheduleNetworkRepository get() {
        // A new repository is built on every get(), taking one dependency from each provider.
        return newInstance(this.localStoreProvider.get(), this.apiProvider.get(), this.clientProvider.get());
    }
}
