package app.chat.usecase2;

import io.reactivex.Scheduler;
import dagger.internal.Factory;
import garvavo.repository.GarvavoApi2;
import ru.yandex.telemed.implementation.mapper.ParamMapper;

/**
 * Creates ChatFromParamsUseCase. chatService comes before paramMapper here and in the constructor,
 * although the fields are declared the other way round.
 */
public final class ChatFromParamsUseCaseFactory implements Factory<ChatFromParamsUseCase> {
    public static ChatFromParamsUseCase create(Scheduler subscribeScheduler,
                                               Scheduler observeScheduler,
                                               GarvavoApi2 chatService,
                                               ParamMapper paramMapper) {
        return new ChatFromParamsUseCase(subscribeScheduler, observeScheduler, chatService, paramMapper);
    }
}
