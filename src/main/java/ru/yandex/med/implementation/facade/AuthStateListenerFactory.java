package ru.yandex.med.implementation.facade;

import ac.y_2;

import dagger.internal.Factory;

import data.Repository;

import error.ErrorConsumerFactory;

import garvavo.api.GarvavoApi2;

import lc.a_2;

/**
 * No listener is cached here. Each get() calls get() on all four held fields and builds a new
 * AuthStateListener from the results.
 */
public final class AuthStateListenerFactory implements Factory<AuthStateListener> {
    private final a_2<Repository> authRepositoryProvider;
    private final a_2<y_2> schedulerProvider;
    private final a_2<ErrorConsumerFactory> errorHandlerProvider;
    private final a_2<GarvavoApi2> sessionManagerProvider;

    public AuthStateListenerFactory(a_2<Repository> authRepositoryProvider,
                                    a_2<y_2> schedulerProvider,
                                    a_2<ErrorConsumerFactory> errorHandlerProvider,
                                    a_2<GarvavoApi2> sessionManagerProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static AuthStateListenerFactory create(a_2<Repository> authRepositoryProvider,
                                                  a_2<y_2> schedulerProvider,
                                                  a_2<ErrorConsumerFactory> errorHandlerProvider,
                                                  a_2<GarvavoApi2> sessionManagerProvider) {
        return new AuthStateListenerFactory(authRepositoryProvider, schedulerProvider, errorHandlerProvider, sessionManagerProvider);
    }

    /**
     * Arguments go to the AuthStateListener constructor in the same order: repository, scheduler,
     * error handler, session manager. The held fields are not consulted.
     */
    public static AuthStateListener newInstance(Repository authRepository,
                                                y_2 scheduler,
                                                ErrorConsumerFactory errorHandler,
                                                GarvavoApi2 sessionManager) {
        return new AuthStateListener(authRepository, scheduler, errorHandler, sessionManager);
    }

    @Override
    public AuthStateListener get() {
        // The argument order must match newInstance and the AuthStateListener constructor.
        return newInstance(authRepositoryProvider.get(), schedulerProvider.get(), errorHandlerProvider.get(), sessionManagerProvider.get());
    }
}
