package app.chat.usecase2;

import io.reactivex.Scheduler;
import avatar.AvatarConsumer;
import dagger.internal.Factory;
import garvavo.repository.GarvavoApi2;

/**
 * Creates DoctorAvatarsUseCase. Both schedulers share type Scheduler, so their order here must match the
 * constructor.
 */
public final class DoctorAvatarsUseCaseFactory implements Factory<DoctorAvatarsUseCase> {
    public static DoctorAvatarsUseCase create(Scheduler subscribeScheduler,
                                              Scheduler observeScheduler,
                                              GarvavoApi2 doctorService,
                                              AvatarConsumer avatarConsumer) {
          return new DoctorAvatarsUseCase(subscribeScheduler, observeScheduler, doctorService, avatarConsumer);
    }
}
