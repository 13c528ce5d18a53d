package app.call.impl;

import app.optional.source.OptionalStringSource;

import com.melbevex.sdk.client.IClient;

import dagger.internal.Factory;

import error.ErrorConsumerFactory;

import io.reactivex.Scheduler;

import ru.yandex.med.call.implementation.mappers.ConnectionStatusMapper;

import video.VideoSession;

/**
 * newInstance forwards its arguments unchanged and in the same order to the CallRepositoryImpl
 * constructor.
 */
public final class CallRepositoryFactory implements Factory<CallRepositoryImpl> {

    public static CallRepositoryImpl newInstance(VideoSession session, OptionalStringSource pushTokenProvider, IClient client, Scheduler ioScheduler, Scheduler mainScheduler, Scheduler workerScheduler, ErrorConsumerFactory errorConsumerFactory, ConnectionStatusMapper connectionStatusMapper) {
        return new CallRepositoryImpl(session, pushTokenProvider, client, ioScheduler, mainScheduler, workerScheduler, errorConsumerFactory, connectionStatusMapper);
    }
}
