/*
 * Dagger factory for PlatformDoctorPaymentInfoProvider. It holds a provider of ScheduleRepository
 * and a provider of SessionStartApi. Each get() asks both providers and passes the results to
 * newInstance, which builds the provider; a caller with both dependencies at hand can call
 * newInstance directly.
 */
package ru.yandex.med.implementation.wallet.provider.info;

import dagger.internal.Factory;
import javax.inject.Provider;

import garvavo.api.SessionStartApi;
import ru.yandex.med.schedule.ScheduleRepository;

/**
 * Dagger factory: each get() builds a new provider from the schedule repository and the session facade.
 */
public final class PlatformDoctorPaymentInfoProviderFactory implements Factory<PlatformDoctorPaymentInfoProvider> {

    public final Provider<ScheduleRepository> scheduleRepositoryProvider;
    public final Provider<SessionStartApi> sessionFacadeProvider;

    public PlatformDoctorPaymentInfoProviderFactory(final Provider<ScheduleRepository> scheduleRepositoryProvider, final Provider<SessionStartApi> sessionFacadeProvider) {
        this.scheduleRepositoryProvider = scheduleRepositoryProvider;
        this.sessionFacadeProvider = sessionFacadeProvider;
    }

    public static PlatformDoctorPaymentInfoProviderFactory create(final Provider<ScheduleRepository> scheduleRepositoryProvider, final Provider<SessionStartApi> sessionFacadeProvider) {
        return new PlatformDoctorPaymentInfoProviderFactory(scheduleRepositoryProvider, sessionFacadeProvider);
    }

    public static PlatformDoctorPaymentInfoProvider newInstance(final ScheduleRepository scheduleRepository, final SessionStartApi sessionFacade) {
        return new PlatformDoctorPaymentInfoProvider(scheduleRepository, sessionFacade);
    }

    @Override
    public PlatformDoctorPaymentInfoProvider get() {
        // The schedule repository comes first and the session facade second, as in
        // PlatformDoctorPaymentInfoProvider's constructor; each provider is asked once per call.
        return newInstance(scheduleRepositoryProvider.get(), sessionFacadeProvider.get());
    }
}
