/*
 * Dagger factory that builds a new ScheduleNetworkRepository on every get from a
 * ScheduleLocalStore, a ScheduleApi and an ErrorMapper. Each of these is fetched from its provider
 * at call time.
 */
package ru.yandex.med.schedule.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import error2.ErrorMapper;

import ru.yandex.med.schedule.ScheduleLocalStore;

public final class ScheduleNetworkRepositoryFactory implements Factory<ScheduleNetworkRepository> {
    public final Provider<ScheduleApi> apiProvider;
    /**
     * Supplies the ErrorMapper, the third constructor argument.
     */
    public final Provider<ErrorMapper> clientProvider;
    public final Provider<ScheduleLocalStore> localStoreProvider;

    /**
     * Arguments arrive as store, api and mapper. get passes them to newInstance in that same
     * order, which must match the ScheduleNetworkRepository constructor.
     */
    public ScheduleNetworkRepositoryFactory(Provider<ScheduleLocalStore> provider, Provider<ScheduleApi> provider2, Provider<ErrorMapper> provider3) {
        this.localStoreProvider = provider;
        this.apiProvider = provider2;
        this.clientProvider = provider3;
    }

    public static ScheduleNetworkRepositoryFactory create(Provider<ScheduleLocalStore> provider, Provider<ScheduleApi> provider2, Provider<ErrorMapper> provider3) {
        return new ScheduleNetworkRepositoryFactory(provider, provider2, provider3);
    }

    public static ScheduleNetworkRepository newInstance(ScheduleLocalStore scheduleLocalStore, ScheduleApi scheduleApi, ErrorMapper errorMapper) {
        return new ScheduleNetworkRepository(scheduleLocalStore, scheduleApi, errorMapper);
    }

    @Override
    public ScheduleNetworkRepository get() {
        return newInstance(this.localStoreProvider.get(), this.apiProvider.get(), this.clientProvider.get());
    }
}
