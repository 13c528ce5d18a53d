/*
 * Dagger factory for AuthStateListener. It keeps one provider per constructor argument. On each
 * get() it pulls a value from every provider and builds a new listener through newInstance.
 * Nothing is cached here, so every get() yields a distinct AuthStateListener.
 */
package ru.yandex.med.implementation.facade;

import io.reactivex.Scheduler;

import dagger.internal.Factory;

import app.auth.api.AuthStateHolder;

import error.ErrorConsumerFactory;

import garvavo.api.GarvavoApi2;

import javax.inject.Provider;

public final class AuthStateListenerFactory implements Factory<AuthStateListener> {
    private final Provider<AuthStateHolder> authRepositoryProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<ErrorConsumerFactory> errorHandlerProvider;
    private final Provider<GarvavoApi2> sessionManagerProvider;

    public AuthStateListenerFactory(Provider<AuthStateHolder> authRepositoryProvider,
                                    Provider<Scheduler> schedulerProvider,
                                    Provider<ErrorConsumerFactory> errorHandlerProvider,
                                    Provider<GarvavoApi2> sessionManagerProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    /**
     * Static entry point equal to the constructor; it only wraps the four providers.
     */
    public static AuthStateListenerFactory create(Provider<AuthStateHolder> authRepositoryProvider,
                                                  Provider<Scheduler> schedulerProvider,
                                                  Provider<ErrorConsumerFactory> errorHandlerProvider,
                                                  Provider<GarvavoApi2> sessionManagerProvider) {
        return new AuthStateListenerFactory(authRepositoryProvider, schedulerProvider, errorHandlerProvider, sessionManagerProvider);
    }

    /**
     * Builds a listener from ready values, bypassing the providers; get() also goes through here.
     */
    public static AuthStateListener newInstance(AuthStateHolder authRepository,
                                                Scheduler scheduler,
                                                ErrorConsumerFactory errorHandler,
                                                GarvavoApi2 sessionManager) {
        return new AuthStateListener(authRepository, scheduler, errorHandler, sessionManager);
    }

    @Override
    public AuthStateListener get() {
        // Every provider is queried on every call, so the providers' own scoping decides whether
        // dependencies are shared between listeners.
        return newInstance(authRepositoryProvider.get(), schedulerProvider.get(), errorHandlerProvider.get(), sessionManagerProvider.get());
    }
}
