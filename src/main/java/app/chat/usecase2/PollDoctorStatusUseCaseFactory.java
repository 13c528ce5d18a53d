package app.chat.usecase2;

import io.reactivex.Scheduler;
import dagger.internal.Factory;
import garvavo.repository.GarvavoApi2;

/**
 * Creates PollDoctorStatusUseCase, passing both Scheduler schedulers in constructor order: subscribe
 * first, observe second.
 */
public final class PollDoctorStatusUseCaseFactory implements Factory<PollDoctorStatusUseCase> {

    public static PollDoctorStatusUseCase create(Scheduler subscribeScheduler,
                                                 Scheduler observeScheduler,
                                                 GarvavoApi2 doctorService) {
        return new PollDoctorStatusUseCase(subscribeScheduler, observeScheduler, doctorService);
    }
}
