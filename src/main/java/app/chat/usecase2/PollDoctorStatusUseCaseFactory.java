package app.chat.usecase2;

import ac.y_2;
import dagger.internal.Factory;
import garvavo.repository.GarvavoApi2;

/**
 * Creates PollDoctorStatusUseCase, passing both y_2 schedulers in constructor order: subscribe
 * first, observe second.
 */
public final class PollDoctorStatusUseCaseFactory implements Factory<PollDoctorStatusUseCase> {

    public static PollDoctorStatusUseCase create(y_2 subscribeScheduler,
                                                 y_2 observeScheduler,
                                                 GarvavoApi2 doctorService) {
        return new PollDoctorStatusUseCase(subscribeScheduler, observeScheduler, doctorService);
    }
}
