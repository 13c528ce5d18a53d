package app.garvavo;

import lc.a_2;

import dagger.internal.Factory;

import app.garvavo.api.AppointmentsProvider;

/**
 * New repository on every get(). It holds only the provider, so separate instances share nothing.
 */
public final class AppointmentsRepositoryFactory implements Factory<AppointmentsRepositoryImpl> {
    public final a_2<AppointmentsProvider> apiProvider;

    public AppointmentsRepositoryFactory(a_2<AppointmentsProvider> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public AppointmentsRepositoryImpl get() {
        return newInstance(apiProvider.get());
    }

    public static AppointmentsRepositoryFactory create(a_2<AppointmentsProvider> apiProvider) {
        return new AppointmentsRepositoryFactory(apiProvider);
    }

    public static AppointmentsRepositoryImpl newInstance(AppointmentsProvider api) {
        return new AppointmentsRepositoryImpl(api);
    }
}
