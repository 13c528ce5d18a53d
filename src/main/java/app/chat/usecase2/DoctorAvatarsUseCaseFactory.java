/*
 * Dagger-style factory that builds DoctorAvatarsUseCase from providers for its two schedulers, the
 * doctor service and the avatar consumer.
 */
package app.chat.usecase2;

import io.reactivex.Scheduler;
import avatar.AvatarConsumer;
import dagger.internal.Factory;
import javax.inject.Provider;
import garvavo.repository.GarvavoApi2;

/**
 * Creates DoctorAvatarsUseCase. Both schedulers share type Scheduler, so their order here must match the
 * constructor.
 */
public final class DoctorAvatarsUseCaseFactory implements Factory<DoctorAvatarsUseCase> {
    /**
     * Supplies the scheduler passed first. The constructor treats that as the subscribe scheduler.
     */
    private final Provider<Scheduler> subscribeSchedulerProvider;

    private final Provider<Scheduler> observeSchedulerProvider;

    /**
     * Supplies the service queried for the waiting doctors' avatars.
     */
    private final Provider<GarvavoApi2> doctorServiceProvider;

    /**
     * Supplies the consumer that receives every avatar string before the list is emitted.
     */
    private final Provider<AvatarConsumer> avatarConsumerProvider;

    public DoctorAvatarsUseCaseFactory(Provider<Scheduler> subscribeSchedulerProvider,
            Provider<Scheduler> observeSchedulerProvider,
            Provider<GarvavoApi2> doctorServiceProvider,
            Provider<AvatarConsumer> avatarConsumerProvider) {
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.doctorServiceProvider = doctorServiceProvider;
        this.avatarConsumerProvider = avatarConsumerProvider;
    }

    @Override
    public DoctorAvatarsUseCase get() {
        // Reads every provider again on each call and returns a new use case.
        return create(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), doctorServiceProvider.get(), avatarConsumerProvider.get());
    }

    /**
     * Builds the use case from values already in hand. Use this when there are no providers.
     */
    public static DoctorAvatarsUseCase create(Scheduler subscribeScheduler,
                                              Scheduler observeScheduler,
                                              GarvavoApi2 doctorService,
                                              AvatarConsumer avatarConsumer) {
          return new DoctorAvatarsUseCase(subscribeScheduler, observeScheduler, doctorService, avatarConsumer);
    }
}
