/*
 * Use case that fetches one doctor by id. create only builds the reactive chain from the
 * repository's getDoctor, and the two schedulers are only passed up to ParamMaybeUseCase.
 */
package app.doctor3;

import io.reactivex.Maybe;
import io.reactivex.Scheduler;

import app.usecase.ParamMaybeUseCase;

import garvavo.repository.GarvavoBasicApi;

import ru.yandex.garvavo.core.entity.Doctor;

public class DoctorLoader extends ParamMaybeUseCase<Doctor, String> {

    public final GarvavoBasicApi doctorRepository;

    public DoctorLoader(
            Scheduler subscribeScheduler,
            Scheduler observeScheduler,
            GarvavoBasicApi doctorRepository
    ) {
        super(subscribeScheduler, observeScheduler);
        this.doctorRepository = doctorRepository;
    }

    @Override
    public Maybe<Doctor> create(String doctorId) {
        // toMaybe adapts the repository result to the Maybe the base class requires.
        return doctorRepository.getDoctor(doctorId).toMaybe();
    }
}
