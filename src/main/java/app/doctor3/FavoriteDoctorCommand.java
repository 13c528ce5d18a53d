/*
 * Use case that adds a doctor to favorites for a given taxonomy id. create returns the
 * repository's Completable as is, and the two schedulers are only passed to
 * BiParamCompletableUseCase.
 */
package app.doctor3;

import io.reactivex.Scheduler;
import io.reactivex.Completable;

import app.usecase.BiParamCompletableUseCase;

import garvavo.repository.FavoriteDoctorsApi;

public class FavoriteDoctorCommand extends BiParamCompletableUseCase<String, String> {

    public final FavoriteDoctorsApi favoriteDoctorApi;

    public FavoriteDoctorCommand(
            Scheduler subscribeScheduler,
            Scheduler observeScheduler,
            FavoriteDoctorsApi favoriteDoctorApi
    ) {
        super(subscribeScheduler, observeScheduler);
        this.favoriteDoctorApi = favoriteDoctorApi;
    }

    @Override
    public Completable create(String doctorId, String taxonomyId) {
        // Argument order is doctorId then taxonomyId. Both are Strings, so a swap still compiles.
        return favoriteDoctorApi.addFavoriteDoctor(doctorId, taxonomyId);
    }
}
