/*
 * Receives the SDK's five login callbacks and reposts each one to the scheduler, where it goes to
 * every listener in the shared set in no fixed order. Each dispatch first logs a warning if the
 * set is empty and then loops over a copy of it, so listeners added or removed during a dispatch
 * take effect from the next event. Arguments such as auth params or the one-time key are passed
 * through unchanged.
 */
package app.call.impl;

import app.log.Logger2;

import com.voximplant.sdk.client.AuthParams;
import com.voximplant.sdk.client.IClientLoginListener;
import com.voximplant.sdk.client.LoginError;

import java.util.HashSet;
import java.util.Set;

import io.reactivex.Scheduler;

public final class LoginDispatcher implements IClientLoginListener {

    public final Scheduler scheduler;
    public final Set<IClientLoginListener> listeners;
    public final Logger2 logger;

    public LoginDispatcher(Scheduler scheduler, Set<IClientLoginListener> listeners, Logger2 logger) {
        this.scheduler = scheduler;
        this.listeners = listeners;
        this.logger = logger;
    }

    @Override
    public void onLoginSuccessful(String displayName, AuthParams authParams) {
        // Because of the repost, listeners run later on the scheduler's thread, not inside the SDK
        // callback.
        scheduler.scheduleDirect(() -> dispatchLoginSuccessful(displayName, authParams));
    }

    public final void dispatchLoginSuccessful(String displayName, AuthParams authParams) {

        logNoListeners("onLoginSuccessful");
        // A copy is taken so that listeners can remove themselves during this loop.
        for (IClientLoginListener client : new HashSet<>(listeners)) {
            client.onLoginSuccessful(displayName, authParams);
        }
    }

    @Override
    public void onLoginFailed(LoginError loginError) {
        scheduler.scheduleDirect(() -> dispatchLoginFailed(loginError));
    }

    public final void dispatchLoginFailed(LoginError loginError) {

        logNoListeners("onLoginFailed");
        for (IClientLoginListener client : new HashSet<>(listeners)) {
            client.onLoginFailed(loginError);
        }
    }

    @Override
    public void onOneTimeKeyGenerated(String key) {
        // The key is forwarded as is and is never logged here.
        scheduler.scheduleDirect(() -> dispatchOneTimeKey(key));
    }

    public final void dispatchOneTimeKey(String key) {

        logNoListeners("onOneTimeKeyGenerated");
        for (IClientLoginListener client : new HashSet<>(listeners)) {
            client.onOneTimeKeyGenerated(key);
        }
    }

    @Override
    public void onRefreshTokenFailed(LoginError loginError) {
        scheduler.scheduleDirect(() -> dispatchRefreshTokenFailed(loginError));
    }

    public final void dispatchRefreshTokenFailed(LoginError loginError) {

        logNoListeners("onRefreshTokenFailed");
        for (IClientLoginListener client : new HashSet<>(listeners)) {
            client.onRefreshTokenFailed(loginError);
        }
    }

    @Override
    public void onRefreshTokenSuccess(AuthParams authParams) {
        scheduler.scheduleDirect(() -> dispatchRefreshTokenSuccess(authParams));
    }

    public final void dispatchRefreshTokenSuccess(AuthParams authParams) {

        logNoListeners("onRefreshTokenSuccess");
        for (IClientLoginListener client : new HashSet<>(listeners)) {
            client.onRefreshTokenSuccess(authParams);
        }
    }

    /**
     * Only logs a warning. The caller still loops over the copy, which is empty and does nothing.
     */
    public final void logNoListeners(String method) {
        if (listeners.isEmpty()) {
            logger.warnValue("%s(), no active loginListeners", method);
        }
    }
}
