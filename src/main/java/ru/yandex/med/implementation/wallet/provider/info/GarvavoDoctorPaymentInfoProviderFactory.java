/*
 * Dagger factory for GarvavoDoctorPaymentInfoProvider. It holds a provider of GarvavoBasicApi and
 * a provider of SessionStartApi. On every get() it asks both providers and passes the results to
 * newInstance, which builds the provider; newInstance can also be called directly with ready
 * dependencies.
 */
package ru.yandex.med.implementation.wallet.provider.info;

import dagger.internal.Factory;
import javax.inject.Provider;

import garvavo.api.SessionStartApi;
import garvavo.repository.GarvavoBasicApi;

/**
 * Dagger factory: each get() builds a new provider from the consultation API and the session facade.
 */
public final class GarvavoDoctorPaymentInfoProviderFactory implements Factory<GarvavoDoctorPaymentInfoProvider> {

    /**
     * The field's name speaks of a repository, but it holds a provider of GarvavoBasicApi.
     */
    public final Provider<GarvavoBasicApi> garvavoNetworkRepositoryProvider;
    public final Provider<SessionStartApi> sessionFacadeProvider;

    public GarvavoDoctorPaymentInfoProviderFactory(final Provider<GarvavoBasicApi> garvavoNetworkRepositoryProvider, final Provider<SessionStartApi> sessionFacadeProvider) {
        this.garvavoNetworkRepositoryProvider = garvavoNetworkRepositoryProvider;
        this.sessionFacadeProvider = sessionFacadeProvider;
    }

    public static GarvavoDoctorPaymentInfoProviderFactory create(final Provider<GarvavoBasicApi> garvavoNetworkRepositoryProvider, final Provider<SessionStartApi> sessionFacadeProvider) {
        return new GarvavoDoctorPaymentInfoProviderFactory(garvavoNetworkRepositoryProvider, sessionFacadeProvider);
    }

    public static GarvavoDoctorPaymentInfoProvider newInstance(final GarvavoBasicApi garvavoNetworkRepository, final SessionStartApi sessionFacade) {
        return new GarvavoDoctorPaymentInfoProvider(garvavoNetworkRepository, sessionFacade);
    }

    @Override
    public GarvavoDoctorPaymentInfoProvider get() {
        // Both providers are asked on each call, the API first and then the session facade. The
        // order matches the constructor of GarvavoDoctorPaymentInfoProvider.
        return newInstance(garvavoNetworkRepositoryProvider.get(), sessionFacadeProvider.get());
    }
}
