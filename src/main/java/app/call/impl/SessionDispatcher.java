/*
 * Relays the SDK's connection established, failed and closed callbacks to a shared set of session
 * listeners. Each callback is reposted to the scheduler. Each dispatch warns if the set is empty
 * and then calls every listener in a copy of the set.
 */
package app.call.impl;

import app.log.Logger2;

import com.voximplant.sdk.client.IClientSessionListener;

import java.util.HashSet;
import java.util.Set;

import io.reactivex.Scheduler;

public final class SessionDispatcher implements IClientSessionListener {

    public final Scheduler scheduler;
    public final Set<IClientSessionListener> listeners;
    public final Logger2 logger;

    public SessionDispatcher(Set<IClientSessionListener> listeners, Scheduler scheduler, Logger2 logger) {
        this.scheduler = scheduler;
        this.listeners = listeners;
        this.logger = logger;
    }

    @Override
    public void onConnectionEstablished() {
        scheduler.scheduleDirect(this::dispatchConnectionEstablished);
    }

    public final void dispatchConnectionEstablished() {

        logNoListeners("onConnectionEstablished");
        // The copy shields this loop from listeners that add or remove session listeners while
        // they handle the event.
        for (IClientSessionListener listener : new HashSet<>(listeners)) {
            listener.onConnectionEstablished();
        }
    }

    @Override
    public void onConnectionFailed(String error) {
        // The SDK's error text is passed through unchanged.
        scheduler.scheduleDirect(() -> dispatchConnectionFailed(error));
    }

    public final void dispatchConnectionFailed(String error) {

        logNoListeners("onConnectionFailed");
        for (IClientSessionListener listener : new HashSet<>(listeners)) {
            listener.onConnectionFailed(error);
        }
    }

    @Override
    public void onConnectionClosed() {
        scheduler.scheduleDirect(this::dispatchConnectionClosed);
    }

    public final void dispatchConnectionClosed() {

        logNoListeners("onConnectionClosed");
        for (IClientSessionListener listener : new HashSet<>(listeners)) {
            listener.onConnectionClosed();
        }
    }

    /**
     * Only logs a warning. The dispatch still goes ahead.
     */
    public final void logNoListeners(String method) {
        if (listeners.isEmpty()) {
            logger.warnValue("%s(), no active sessionListeners", method);
        }
    }
}
