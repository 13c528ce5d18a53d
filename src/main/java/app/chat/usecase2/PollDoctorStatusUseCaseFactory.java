/*
 * Dagger-style factory that builds PollDoctorStatusUseCase from providers for the subscribe
 * scheduler, the observe scheduler and the doctor service.
 */
package app.chat.usecase2;

import io.reactivex.Scheduler;
import dagger.internal.Factory;
import javax.inject.Provider;
import garvavo.repository.GarvavoApi2;

/**
 * Creates PollDoctorStatusUseCase, passing both Scheduler schedulers in constructor order: subscribe
 * first, observe second.
 */
public final class PollDoctorStatusUseCaseFactory implements Factory<PollDoctorStatusUseCase> {
    /**
     * Supplies the scheduler passed first, used for subscribing.
     */
    private final Provider<Scheduler> subscribeSchedulerProvider;

    private final Provider<Scheduler> observeSchedulerProvider;

    /**
     * Supplies the service queried on every 30-second poll.
     */
    private final Provider<GarvavoApi2> doctorServiceProvider;

    public PollDoctorStatusUseCaseFactory(Provider<Scheduler> subscribeSchedulerProvider,
            Provider<Scheduler> observeSchedulerProvider,
            Provider<GarvavoApi2> doctorServiceProvider) {
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.doctorServiceProvider = doctorServiceProvider;
    }

    @Override
    public PollDoctorStatusUseCase get() {
        // Reads all three providers again on each call and returns a new use case.
        return create(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), doctorServiceProvider.get());
    }


    /**
     * Builds the use case from ready values in constructor order, without any providers.
     */
    public static PollDoctorStatusUseCase create(Scheduler subscribeScheduler,
                                                 Scheduler observeScheduler,
                                                 GarvavoApi2 doctorService) {
        return new PollDoctorStatusUseCase(subscribeScheduler, observeScheduler, doctorService);
    }
}
