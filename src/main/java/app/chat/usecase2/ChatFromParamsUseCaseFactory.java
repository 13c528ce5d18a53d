/*
 * Dagger-style factory that supplies ChatFromParamsUseCase with its two schedulers, the chat
 * service and the parameter mapper, reading each provider whenever an instance is requested.
 */
package app.chat.usecase2;

import io.reactivex.Scheduler;
import dagger.internal.Factory;
import javax.inject.Provider;
import garvavo.repository.GarvavoApi2;
import ru.yandex.telemed.implementation.mapper.ParamMapper;

public final class ChatFromParamsUseCaseFactory implements Factory<ChatFromParamsUseCase> {
    /**
     * Passed first and therefore used as the subscribe scheduler. Both scheduler providers have
     * the same type, so only position separates them.
     */
    private final Provider<Scheduler> subscribeSchedulerProvider;

    private final Provider<Scheduler> observeSchedulerProvider;

    /**
     * Supplies the service that creates new sessions on the new-chat path.
     */
    private final Provider<GarvavoApi2> chatServiceProvider;

    /**
     * Supplies the mapper that builds the session request from a CallRequest.
     */
    private final Provider<ParamMapper> paramMapperProvider;

    public ChatFromParamsUseCaseFactory(Provider<Scheduler> subscribeSchedulerProvider,
            Provider<Scheduler> observeSchedulerProvider,
            Provider<GarvavoApi2> chatServiceProvider,
            Provider<ParamMapper> paramMapperProvider) {
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.chatServiceProvider = chatServiceProvider;
        this.paramMapperProvider = paramMapperProvider;
    }

    @Override
    public ChatFromParamsUseCase get() {
        // Produces a new use case on every call, with arguments in constructor order.
        return create(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), chatServiceProvider.get(), paramMapperProvider.get());
    }

    /**
     * Direct construction with no providers involved, in the same argument order as get.
     */
    public static ChatFromParamsUseCase create(Scheduler subscribeScheduler,
                                               Scheduler observeScheduler,
                                               GarvavoApi2 chatService,
                                               ParamMapper paramMapper) {
        return new ChatFromParamsUseCase(subscribeScheduler, observeScheduler, chatService, paramMapper);
    }
}
