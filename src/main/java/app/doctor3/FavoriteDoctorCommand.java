package app.doctor3;

import ac.Scheduler;
import ac.a_2;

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
    public a_2 create(String doctorId, String taxonomyId) {
        return favoriteDoctorApi.addFavoriteDoctor(doctorId, taxonomyId);
    }
}
