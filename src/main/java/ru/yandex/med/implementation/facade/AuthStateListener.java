package ru.yandex.med.implementation.facade;

import io.reactivex.Scheduler;

import android.annotation.SuppressLint;

import app.auth.api.AuthStateHolder;

import error.ErrorConsumerFactory;

import garvavo.api.SyncTrigger;
import garvavo.api.GarvavoApi2;

import java.util.Objects;

import ru.yandex.med.auth.entity.AuthState;

@SuppressLint("CheckResult")
public class AuthStateListener implements SyncTrigger {

    private final AuthStateHolder authRepository;
    private final Scheduler scheduler;
    private final ErrorConsumerFactory errorHandler;
    private final GarvavoApi2 sessionManager;

    public AuthStateListener(AuthStateHolder authRepository,
                             Scheduler scheduler,
                             ErrorConsumerFactory errorHandler,
                             GarvavoApi2 sessionManager) {
        this.authRepository = authRepository;
        this.scheduler = scheduler;
        this.errorHandler = errorHandler;
        this.sessionManager = sessionManager;
    }

    @SuppressLint("CheckResult")
    @Override
    public void sync() {
        // The returned subscription is discarded, which is why CheckResult is suppressed. It
        // cannot be cancelled from this class, and stream errors go to the shared error consumer.
        authRepository.observeAuthState().subscribeOn(scheduler)
                .subscribe(state -> onAuthStateChanged(state), errorHandler.createErrorConsumer());
    }

    /**
     * Called when user signed out.
     */
    private void clearLocalData() {
        // A failure to clear the selection goes to the error consumer. Success needs no action.
        sessionManager.resetSelection()
                .subscribeOn(scheduler)
                .subscribe(() -> {
                    // do nothing!
                }, errorHandler.createErrorConsumer());
    }

    /**
     * Called when user authorized.
     */
    private void getAuthorized() {
        syncData();
    }

    /**
     * Called on auth state changes during app lifecycle.
     *
     * @param state the state to react.
     */
    private void onAuthStateChanged(AuthState state) {
        Objects.toString(state);
        // States other than UNAUTHORIZED and AUTHORIZED are ignored. A null state throws
        // NullPointerException in the enum switch.
        switch (state) {
            case UNAUTHORIZED:
                onUnauthorized();
                break;
            case AUTHORIZED:
                getAuthorized();
                break;
        }
    }

    private void onUnauthorized() {
        clearLocalData();
    }

    /**
     * Syncs needed data
     */
    private void syncData() {
        // Only completion matters because emitted doctors are ignored. As in clearLocalData,
        // errors here go to the error consumer.
        sessionManager.observeFavoriteDoctors()
                .ignoreElements()
                .subscribeOn(scheduler)
                .subscribe(() -> {
                    // do nothing!
                }, errorHandler.createErrorConsumer());
    }

}
