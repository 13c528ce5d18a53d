/*
 * Dagger factory that, on each get(), reads the appointment-history source and the
 * favorite-doctors repository from their providers and passes them, in that order, to a new
 * DoctorsSourceImpl.
 */
package app.garvavo;

import dagger.internal.Factory;

import javax.inject.Provider;

import api.AppointmentHistorySource;
import api.FavoriteDoctorsRepository;

public final class DoctorsSourceImplFactory implements Factory<DoctorsSourceImpl> {
    public final Provider<AppointmentHistorySource> appointmentHistoryProvider;

    public final Provider<FavoriteDoctorsRepository> favoritesRepositoryProvider;

    public DoctorsSourceImplFactory(Provider<AppointmentHistorySource> appointmentHistoryProvider,
        Provider<FavoriteDoctorsRepository> favoritesRepositoryProvider) {
        this.appointmentHistoryProvider = appointmentHistoryProvider;
        this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    }

    @Override
    public DoctorsSourceImpl get() {
        // Each call yields a new DoctorsSourceImpl, and with it separate caches, loaded flags and
        // a stream of its own.
        return newInstance(appointmentHistoryProvider.get(), favoritesRepositoryProvider.get());
    }

    public static DoctorsSourceImplFactory create(
        Provider<AppointmentHistorySource> appointmentHistoryProvider,
        Provider<FavoriteDoctorsRepository> favoritesRepositoryProvider) {
        return new DoctorsSourceImplFactory(appointmentHistoryProvider, favoritesRepositoryProvider);
    }

    /**
     * Static constructor shared with get(); its argument order matches the DoctorsSourceImpl
     * constructor.
     */
    public static DoctorsSourceImpl newInstance(AppointmentHistorySource appointmentHistory,
        FavoriteDoctorsRepository favoritesRepository) {
        return new DoctorsSourceImpl(appointmentHistory, favoritesRepository);
    }
}
