/*
 * Writes every call event reported by the SDK to the given Logger2, and leaves each event's real
 * handling to subclasses. The logger method is picked by how many values it must print: debugValue
 * for one, debugPair for two, debugFormat for more. onCallFailed and onICETimeout go out as
 * warnings and all other events at debug level. A subclass that overrides a callback drops that
 * line from the log unless it also calls super.
 */
package app.calls;

import com.voximplant.sdk.call.CallStats;
import com.voximplant.sdk.call.ICall;
import com.voximplant.sdk.call.ICallListener;
import com.voximplant.sdk.call.IEndpoint;
import com.voximplant.sdk.call.ILocalVideoStream;

import app.log.Logger2;

import java.util.Map;

/**
 * Base call listener that logs every call event.
 * Subclasses override the events they need to handle.
 */
public abstract class LoggingCallListener implements ICallListener {

    /**
     * Public and final so subclasses can log through the same logger; it is fixed once the
     * constructor has run.
     */
    public final Logger2 logger;

    public LoggingCallListener(Logger2 logger) {
        this.logger = logger;
    }

    @Override
    public void onCallAudioStarted(ICall call) {
        logger.debugValue("onCallAudioStarted(%s)", call);
    }

    @Override
    public void onCallConnected(ICall call, Map<String, String> headers) {
        logger.debugPair("onCallConnected(%s, %s)", call, headers);
    }

    @Override
    public void onCallDisconnected(ICall call, Map<String, String> headers, boolean answered) {
        logger.debugFormat("onCallDisconnected(%s, %s, %s)", call, headers, answered);
    }

    /**
     * Logged as a warning so that failed calls stand out among debug lines, with the numeric code,
     * the reason text and the headers in one line.
     */
    @Override
    public void onCallFailed(ICall call, int code, String reason, Map<String, String> headers) {
        logger.warnFormat("onCallFailed(%s, %s, %s, %s)", call, code, reason, headers);
    }

    @Override
    public void onCallRinging(ICall call, Map<String, String> headers) {
        logger.debugPair("onCallRinging(%s, %s)", call, headers);
    }

    @Override
    public void onCallStatsReceived(ICall call, CallStats CallStats) {
        logger.debugPair("onCallStatsReceived(%s, %s)", call, CallStats);
    }

    @Override
    public void onEndpointAdded(ICall call, IEndpoint endpoint) {
        logger.debugPair("onEndpointAdded(%s, %s)", call, endpoint);
    }

    @Override
    public void onICECompleted(ICall call) {
        logger.debugValue("onICECompleted(%s)", call);
    }

    /**
     * This is the second warning-level event; it has only the call to print, so it goes through
     * warnValue rather than warnFormat.
     */
    @Override
    public void onICETimeout(ICall call) {
        logger.warnValue("onICETimeout(%s)", call);
    }

    @Override
    public void onLocalVideoStreamAdded(ICall call, ILocalVideoStream stream) {
        logger.debugPair("onLocalVideoStreamAdded(%s, %s)", call, stream);
    }

    @Override
    public void onLocalVideoStreamRemoved(ICall call, ILocalVideoStream stream) {
        logger.debugPair("onLocalVideoStreamRemoved(%s, %s)", call, stream);
    }

    @Override
    public void onMessageReceived(ICall call, String message) {
        logger.debugPair("onMessageReceived(%s, %s)", call, message);
    }

    @Override
    public void onSIPInfoReceived(ICall call, String mime, String body, Map<String, String> headers) {
        logger.debugFormat("onSIPInfoReceived(%s, %s, %s, %s)", call, mime, body, headers);
    }
}
