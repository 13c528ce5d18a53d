/*
 * Moves SDK call callbacks off the thread they arrive on. Each ICallListener method only schedules
 * a task on the given scheduler, and that task calls the delegate's matching method unless detach
 * has been called. The flag is read when the task runs, not when it is scheduled, so callbacks
 * already queued at detach time are dropped too. Nothing resets the flag, so a detached wrapper
 * stays detached.
 */
package call.state;

import androidx.annotation.NonNull;

import app.log.Logger2;
import app.log.Logs;

import com.voximplant.sdk.call.CallStats;
import com.voximplant.sdk.call.ICall;
import com.voximplant.sdk.call.ICallListener;
import com.voximplant.sdk.call.IEndpoint;
import com.voximplant.sdk.call.ILocalVideoStream;

import io.reactivex.Scheduler;

import java.util.Map;

/**
 * Wraps an ICallListener and dispatches every callback to it on the given scheduler.
 * Once detached, callbacks are dropped and only logged.
 */
public final class ThreadSafeCallListenerWrapper implements ICallListener {

    /**
     * Shared by all wrappers; it is used only for the debug lines written when a callback arrives
     * after detach.
     */
    public static final Logger2 log
            = Logs.createLogger("ThreadSafeCallListenerWrapper");

    /**
     * Each on method reaches it only through a task run on executor.
     */
    public final ICallListener delegate;

    /**
     * Callbacks run in whatever order this scheduler gives to tasks posted with scheduleDirect.
     */
    public final Scheduler executor;

    /**
     * Volatile so that a detach made on one thread is seen by tasks running on the executor's
     * thread; it only goes from false to true.
     */
    public volatile boolean detached;

    public ThreadSafeCallListenerWrapper(ICallListener delegate, Scheduler executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    /**
     * Only sets the flag. Queued tasks are not cancelled, but each one checks the flag and logs
     * instead of calling the delegate. Returns this so the call can be chained.
     */
    public ThreadSafeCallListenerWrapper detach() {
        this.detached = true;
        return this;
    }

    /**
     * Runs on the executor. Like every dispatch method, it checks the flag at run time, so a
     * detach made after scheduling still suppresses the call.
     */
    public final void dispatchAudioStarted(@NonNull ICall call) {
        if (!detached) {
            delegate.onCallAudioStarted(call);
        } else {
            log.debug("onCallAudioStarted() called, but listener already detached");
        }
    }

    /**
     * headers is the same map object that onCallConnected received, passed on as is.
     */
    public final void dispatchCallConnected(@NonNull ICall call,
                                            @NonNull Map<String, String> headers) {
        if (!detached) {
            delegate.onCallConnected(call, headers);
        } else {
            log.debug("onCallConnected() called, but listener already detached");
        }
    }

    public final void dispatchCallDisconnected(@NonNull ICall call,
                                               @NonNull Map<String, String> headers,
                                               boolean purgeCallData) {
        if (!detached) {
            delegate.onCallDisconnected(call, headers, purgeCallData);
        } else {
            log.debug("onCallDisconnected() called, but listener already detached");
        }
    }

    public final void dispatchCallFailed(@NonNull ICall call, int code,
                                         String description, @NonNull Map<String, String> headers) {
        // A failed call is forwarded only while attached; after detach it is logged at debug level
        // and otherwise lost.
        if (!detached) {
            delegate.onCallFailed(call, code, description, headers);
        } else {
            log.debug("onCallFailed() called, but listener already detached");
        }
    }

    public final void dispatchCallRinging(ICall call, Map<String, String> headers) {
        if (!detached) {
            delegate.onCallRinging(call, headers);
        } else {
            log.debug("onCallRinging() called, but listener already detached");
        }
    }

    public final void dispatchCallStatsReceived(ICall call, CallStats stats) {
        if (!detached) {
            delegate.onCallStatsReceived(call, stats);
        } else {
            log.debug("onCallStatsReceived() called, but listener already detached");
        }
    }

    public final void dispatchEndpointAdded(@NonNull ICall call, @NonNull IEndpoint endpoint) {
        if (!detached) {
            delegate.onEndpointAdded(call, endpoint);
        } else {
            log.debug("onEndpointAdded() called, but listener already detached");
        }
    }

    /**
     * ICE completion and ICE timeout each have their own dispatch method, and both use the same
     * check-then-forward pattern.
     */
    public final void dispatchIceCompleted(ICall call) {
        if (!detached) {
            delegate.onICECompleted(call);
        } else {
            log.debug("onICECompleted() called, but listener already detached");
        }
    }

    public final void dispatchIceTimeout(ICall call) {
        if (!detached) {
            delegate.onICETimeout(call);
        } else {
            log.debug("onICETimeout() called, but listener already detached");
        }
    }

    public final void dispatchLocalVideoStreamAdded(ICall call, ILocalVideoStream stream) {
        if (!detached) {
            delegate.onLocalVideoStreamAdded(call, stream);
        } else {
            log.debug("onLocalVideoStreamAdded() called, but listener already detached");
        }
    }

    public final void dispatchLocalVideoStreamRemoved(@NonNull ICall call,
                                                      @NonNull ILocalVideoStream stream) {
        if (!detached) {
            delegate.onLocalVideoStreamRemoved(call, stream);
        } else {
            log.debug("onLocalVideoStreamRemoved() called, but listener already detached");
        }
    }

    /**
     * message is not checked for null; whatever the SDK passed reaches the delegate.
     */
    public final void dispatchMessageReceived(@NonNull ICall call, String message) {
        if (!detached) {
            delegate.onMessageReceived(call, message);
        } else {
            log.debug("onMessageReceived() called, but listener already detached");
        }
    }

    public final void dispatchSipInfo(ICall call, String mime,
                                      String body, @NonNull Map<String, String> headers) {
        if (!detached) {
            delegate.onSIPInfoReceived(call, mime, body, headers);
        } else {
            log.debug("onSIPInfoReceived() called, but listener already detached");
        }
    }

    @Override
    public void onCallAudioStarted(@NonNull ICall call) {
        // Returns at once, and the delegate runs later on executor. The Disposable from
        // scheduleDirect is not kept, so the task can be suppressed only through detach.
        executor.scheduleDirect(() -> dispatchAudioStarted(call));
    }

    @Override
    public void onCallConnected(@NonNull ICall call, @NonNull Map<String, String> sipHeaders) {
        executor.scheduleDirect(() -> dispatchCallConnected(call, sipHeaders));
    }

    @Override
    public void onCallDisconnected(@NonNull ICall call,
                                   @NonNull Map<String, String> headers, boolean answeredElsewhere) {
        // The SDK's answeredElsewhere value becomes the purgeCallData argument of the dispatch
        // method.
        executor.scheduleDirect(() -> dispatchCallDisconnected(call, headers, answeredElsewhere));
    }

    @Override
    public void onCallFailed(@NonNull ICall call, int errorCode,
                             @NonNull String description, @NonNull Map<String, String> headers) {
        executor.scheduleDirect(() -> dispatchCallFailed(call, errorCode, description, headers));
    }

    @Override
    public void onCallRinging(@NonNull ICall call, @NonNull Map<String, String> sipHeaders) {
        executor.scheduleDirect(() -> dispatchCallRinging(call, sipHeaders));
    }

    @Override
    public void onCallStatsReceived(@NonNull ICall call, @NonNull CallStats callStats) {
        executor.scheduleDirect(() -> dispatchCallStatsReceived(call, callStats));
    }

    @Override
    public void onEndpointAdded(@NonNull ICall call, @NonNull IEndpoint endpoint) {
        executor.scheduleDirect(() -> dispatchEndpointAdded(call, endpoint));
    }

    @Override
    public void onICECompleted(@NonNull ICall call) {
        executor.scheduleDirect(() -> dispatchIceCompleted(call));
    }

    @Override
    public void onICETimeout(@NonNull ICall call) {
        executor.scheduleDirect(() -> dispatchIceTimeout(call));
    }

    @Override
    public void onLocalVideoStreamAdded(@NonNull ICall call,
                                        @NonNull ILocalVideoStream localVideoStream) {
        executor.scheduleDirect(() -> dispatchLocalVideoStreamAdded(call, localVideoStream));
    }

    @Override
    public void onLocalVideoStreamRemoved(@NonNull ICall call,
                                          @NonNull ILocalVideoStream localVideoStream) {
        executor.scheduleDirect(() -> dispatchLocalVideoStreamRemoved(call, localVideoStream));
    }

    @Override
    public void onMessageReceived(@NonNull ICall call, String message) {
        // The message text is forwarded unchanged.
        executor.scheduleDirect(() -> dispatchMessageReceived(call, message));
    }

    @Override
    public void onSIPInfoReceived(ICall call, String type, String content,
                                  @NonNull Map<String, String> headers) {
        // type is forwarded as mime and content as body.
        executor.scheduleDirect(() -> dispatchSipInfo(call, type, content, headers));
    }
}
