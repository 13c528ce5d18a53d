package app.chat.usecase2;

import ac.y_2;
import avatar.AvatarConsumer;
import dagger.internal.Factory;
import garvavo.repository.GarvavoApi2;

/**
 * Creates DoctorAvatarsUseCase. Both schedulers share type y_2, so their order here must match the
 * constructor.
 */
public final class DoctorAvatarsUseCaseFactory implements Factory<DoctorAvatarsUseCase> {
    public static DoctorAvatarsUseCase create(y_2 subscribeScheduler,
                                              y_2 observeScheduler,
                                              GarvavoApi2 doctorService,
                                              AvatarConsumer avatarConsumer) {
          return new DoctorAvatarsUseCase(subscribeScheduler, observeScheduler, doctorService, avatarConsumer);
    }
}
