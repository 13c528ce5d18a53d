/*
 * Receives incoming-call events from the SDK and hands each one, on the given scheduler, to every
 * listener in a shared set. The state machine fills that set through addIncomingCallListener, so
 * the listeners can differ from one event to the next.
 */
package app.call.impl;

import app.log.Logger2;

import com.voximplant.sdk.call.ICall;
import com.voximplant.sdk.client.IClientIncomingCallListener;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import io.reactivex.Scheduler;

public final class IncomingCallDispatcher implements IClientIncomingCallListener {

    public final Scheduler scheduler;
    public final Set<IClientIncomingCallListener> listeners;
    public final Logger2 logger;

    public IncomingCallDispatcher(Set<IClientIncomingCallListener> listeners, Scheduler scheduler, Logger2 logger) {
        this.scheduler = scheduler;
        this.listeners = listeners;
        this.logger = logger;
    }

    @Override
    public void onIncomingCall(ICall call, boolean video, Map<String, String> headers) {
        // Reposts the event so that listeners run on the scheduler's thread rather than inside the
        // SDK callback.
        scheduler.scheduleDirect(() -> dispatchIncomingCall(call, video, headers));
    }

    public final void dispatchIncomingCall(ICall call, boolean video, Map<String, String> headers) {

        // An empty set only logs a warning. The loop below then does nothing, so the event goes to
        // no listener.
        if (listeners.isEmpty()) {
            logger.warn("onIncomingCall(), no active callListeners");
        }

        // Iterates over a copy, so a listener that adds or removes listeners during the call does
        // not change this dispatch.
        for (IClientIncomingCallListener client : new HashSet<>(listeners)) {
            client.onIncomingCall(call, video, headers);
        }
    }
}
