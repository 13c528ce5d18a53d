/*
 * Dagger Factory that builds a CallRepositoryImpl from eight providers. get() pulls one value from
 * each provider at call time and passes them to newInstance in constructor order. Because
 * newInstance calls the constructor, each get() yields a new repository with its own controller
 * and state machine. create() only stores the providers, and nothing is resolved until get() runs.
 */
package app.call.impl;

import app.optional.source.OptionalStringSource;

import com.voximplant.sdk.client.IClient;

import dagger.internal.Factory;

import error.ErrorConsumerFactory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.yandex.med.call.implementation.mappers.ConnectionStatusMapper;

import app.call.ui.VideoStreamManager;

public final class CallRepositoryFactory implements Factory<CallRepositoryImpl> {

    /**
     * The fields hold providers rather than their values, so each get() asks every provider again.
     */
    private final Provider<VideoStreamManager> sessionProvider;
    private final Provider<OptionalStringSource> pushTokenProviderProvider;
    private final Provider<IClient> clientProvider;
    /**
     * The three Scheduler providers share one type and differ only by position. Their io, main and
     * worker order has to match the constructor parameters, because a swap still compiles.
     */
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<Scheduler> mainSchedulerProvider;
    private final Provider<Scheduler> workerSchedulerProvider;
    private final Provider<ErrorConsumerFactory> errorConsumerFactoryProvider;
    private final Provider<ConnectionStatusMapper> connectionStatusMapperProvider;

    public CallRepositoryFactory(Provider<VideoStreamManager> sessionProvider, Provider<OptionalStringSource> pushTokenProviderProvider, Provider<IClient> clientProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> workerSchedulerProvider, Provider<ErrorConsumerFactory> errorConsumerFactoryProvider, Provider<ConnectionStatusMapper> connectionStatusMapperProvider) {
        this.sessionProvider = sessionProvider;
        this.pushTokenProviderProvider = pushTokenProviderProvider;
        this.clientProvider = clientProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.workerSchedulerProvider = workerSchedulerProvider;
        this.errorConsumerFactoryProvider = errorConsumerFactoryProvider;
        this.connectionStatusMapperProvider = connectionStatusMapperProvider;
    }

    @Override
    public CallRepositoryImpl get() {
        // The argument order mirrors newInstance and the CallRepositoryImpl constructor. A
        // misordered scheduler argument is not caught by the compiler.
        return newInstance(sessionProvider.get(), pushTokenProviderProvider.get(), clientProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), workerSchedulerProvider.get(), errorConsumerFactoryProvider.get(), connectionStatusMapperProvider.get());
    }

    /**
     * Static entry point that wraps the providers without resolving any of them.
     */
    public static CallRepositoryFactory create(Provider<VideoStreamManager> sessionProvider, Provider<OptionalStringSource> pushTokenProviderProvider, Provider<IClient> clientProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> workerSchedulerProvider, Provider<ErrorConsumerFactory> errorConsumerFactoryProvider, Provider<ConnectionStatusMapper> connectionStatusMapperProvider) {
        return new CallRepositoryFactory(sessionProvider, pushTokenProviderProvider, clientProvider, ioSchedulerProvider, mainSchedulerProvider, workerSchedulerProvider, errorConsumerFactoryProvider, connectionStatusMapperProvider);
    }

    /**
     * Builds directly from values the caller has already resolved, bypassing the providers.
     */
    public static CallRepositoryImpl newInstance(VideoStreamManager session, OptionalStringSource pushTokenProvider, IClient client, Scheduler ioScheduler, Scheduler mainScheduler, Scheduler workerScheduler, ErrorConsumerFactory errorConsumerFactory, ConnectionStatusMapper connectionStatusMapper) {
        return new CallRepositoryImpl(session, pushTokenProvider, client, ioScheduler, mainScheduler, workerScheduler, errorConsumerFactory, connectionStatusMapper);
    }
}
