/*
 * Loads the avatar strings of waiting doctors for a chat token and doctor id. Each avatar is
 * handed to an AvatarConsumer as it arrives, and all of them are then returned as one list.
 */
package app.chat.usecase2;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import avatar.AvatarConsumer;
import java.util.List;
import garvavo.repository.GarvavoApi2;
import app.usecase.BiParamMaybeUseCase;

public class DoctorAvatarsUseCase extends BiParamMaybeUseCase<List<String>, String, String> {
    public final GarvavoApi2 doctorService;
    public final AvatarConsumer avatarConsumer;

    public DoctorAvatarsUseCase(Scheduler subscribeScheduler,
                                Scheduler observeScheduler,
                                GarvavoApi2 doctorService,
                                AvatarConsumer avatarConsumer) {
        super(subscribeScheduler, observeScheduler);
        this.doctorService = doctorService;
        this.avatarConsumer = avatarConsumer;
    }

    /**
     * Avatars are flattened into single items so avatarConsumer sees each one in order before
     * toList gathers them. An empty response still yields an empty list, not an empty Maybe. An
     * error from the service reaches the caller and the consumer gets nothing.
     */
    @Override
    public Maybe<List<String>> create(String chatToken, String doctorId) {
        return doctorService
            .getWaitingDoctorsAvatars(chatToken, doctorId)
            .flatMapObservable(Observable::fromIterable)
            .doOnNext(avatarConsumer::consume)
            .toList()
            .toMaybe();
    }
}
