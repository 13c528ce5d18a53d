/*
 * Dagger factory that builds a new AppointmentsRepositoryImpl on each get(), using the
 * AppointmentsProvider its provider supplies at that moment.
 */
package app.garvavo;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.garvavo.api.AppointmentsProvider;

public final class AppointmentsRepositoryFactory implements Factory<AppointmentsRepositoryImpl> {
    public final Provider<AppointmentsProvider> apiProvider;

    public AppointmentsRepositoryFactory(Provider<AppointmentsProvider> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public AppointmentsRepositoryImpl get() {
        return newInstance(apiProvider.get());
    }

    public static AppointmentsRepositoryFactory create(Provider<AppointmentsProvider> apiProvider) {
        return new AppointmentsRepositoryFactory(apiProvider);
    }

    /**
     * Static path for a caller that already holds an AppointmentsProvider; get() also goes through
     * here, so both ways construct the repository identically.
     */
    public static AppointmentsRepositoryImpl newInstance(AppointmentsProvider api) {
        return new AppointmentsRepositoryImpl(api);
    }
}
