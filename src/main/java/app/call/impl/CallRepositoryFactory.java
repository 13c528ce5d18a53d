package app.call.impl;

import app.optional.source.OptionalStringSource;

import com.melbevex.sdk.client.IClient;

import dagger.internal.d_2;

import error.ErrorConsumerFactory;

import reactive.Scheduler;

import ru.yandex.med.call.implementation.mappers.ConnectionStatusMapper;

import video.VideoSession;

/**
 * newInstance forwards its arguments unchanged and in the same order to the CallRepositoryImpl
 * constructor.
 */
public final class CallRepositoryFactory implements d_2<CallRepositoryImpl> {

    public static CallRepositoryImpl newInstance(VideoSession session, OptionalStringSource pushTokenProvider, IClient client, Scheduler ioScheduler, Scheduler mainScheduler, Scheduler workerScheduler, ErrorConsumerFactory errorConsumerFactory, ConnectionStatusMapper connectionStatusMapper) {
        return new CallRepositoryImpl(session, pushTokenProvider, client, ioScheduler, mainScheduler, workerScheduler, errorConsumerFactory, connectionStatusMapper);
    }
}
