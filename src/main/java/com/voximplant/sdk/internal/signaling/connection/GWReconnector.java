/*
 * Restores a signaling session on one known gateway by repeatedly opening WebSocket transports
 * whose URL carries the restore id. start makes the first attempt at once and sets a 30000 ms
 * Timer deadline. Each close schedules another attempt 2000 ms later, up to 15 attempts. The first
 * open, the attempt limit, the deadline or stop sets mFinished, after which queued callbacks
 * return early. Callbacks and retries run on mExecutor; start must run before the others because
 * it sets the role, platform and handler used to build requests.
 */
package com.voximplant.sdk.internal.signaling.connection;

import com.voximplant.sdk.Voximplant;
import com.voximplant.sdk.internal.Logger;
import com.voximplant.sdk.internal.signaling.IConnectorResult;
import com.voximplant.sdk.internal.signaling.transport.ITransport;
import com.voximplant.sdk.internal.signaling.transport.ITransportListener;
import com.voximplant.sdk.internal.signaling.transport.VoxWebSocket;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;

class GWReconnector implements ITransportListener {
    private final String mGateway;
    private final String mConnectionId;
    private final ScheduledExecutorService mExecutor;
    private String mClientRole;
    private boolean mIsHuawei;
    private IConnectorResult mResultHandler;
    /**
     * Caps how many transports are opened in total; onClose compares it with mAttempts.
     */
    private final int MAX_ATTEMPTS = 15;
    /**
     * Overall deadline in milliseconds for the whole reconnect, enforced by mTimer.
     */
    private final int TIMEOUT = 30000;
    private final int RECONNECT_DELAY = 2000;
    /**
     * Counts transports opened; it is incremented in reconnect before each open.
     */
    private int mAttempts;
    /**
     * Written from stop on the caller's thread and read in tasks on mExecutor; volatile makes the
     * write visible across those threads.
     */
    private volatile boolean mFinished;
    /**
     * The Timer runs its task on its own background thread; cancel ends that thread, so the
     * deadline no longer fires.
     */
    private final Timer mTimer = new Timer();
    private ScheduledFuture<?> mReconnectFuture;
    private ITransport mTransport;
    private long mSupportedFeatures;

    public GWReconnector(String restoreId, String gateway, long supportedFeatures,
                         ScheduledExecutorService executor) {
        mConnectionId = restoreId;
        mGateway = gateway;
        mExecutor = executor;
        mSupportedFeatures = supportedFeatures;
    }

    public void start(boolean isHuawei, String clientRole, IConnectorResult callback) {
        Logger.i("GWReconnector: start");
        mResultHandler = callback;
        mIsHuawei = isHuawei;
        mClientRole = clientRole;
        // mIsHuawei and mClientRole are assigned above so that buildRequest uses them.
        reconnect(buildRequest());
        // This task runs on the Timer's own thread and hands its work to mExecutor.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mExecutor.execute(() -> {
                    if (mFinished) {
                        return;
                    }
                    mFinished = true;
                    Logger.e("GWReconnector: reconnect timeout");
                    // stop closes the current transport and cancels any pending retry before the
                    // failure is reported.
                    stop();
                    if (mResultHandler != null) {
                        mResultHandler.onTransportConnectFail("Failed to reconnect");
                    }
                });
            }
        }, TIMEOUT);
    }

    public void stop() {
        Logger.i("GWReconnector: stop");
        // Setting mFinished first makes any callback or timer task still queued return early. The
        // Timer is not cancelled here; its task just sees the flag.
        mFinished = true;
        if (mReconnectFuture != null) {
            mReconnectFuture.cancel(true);
            mReconnectFuture = null;
        }
        if (mTransport != null) {
            // The listener is detached before closing, so the close of this transport is not
            // treated as a failed attempt.
            mTransport.setTransportListener(null);
            mTransport.close(1000);
        }
    }

    /**
     * Matches the URL built by GWConnector, adding the restore id, and is rebuilt on every
     * attempt.
     */
    private Request buildRequest() {
        String platform = mIsHuawei ? "huawei" : "android";
        String clientVersion = "android-2.43.1";
        if (Voximplant.subVersion != null &&
                Voximplant.subVersion.matches("^[a-z]+-(\\d{1,3}\\.){2}\\d{1,3}$")) {
            clientVersion += "_" + Voximplant.subVersion;
        }
        return new Request.Builder()
                .url("wss://" + mGateway + "/platform" +
                        "?version=5" +
                        "&referrer=platform" +
                        "&client=" + mClientRole +
                        "&video=true" +
                        "&client_platform=" + platform +
                        "&im_version=2" +
                        "&client_version=" + clientVersion +
                        "&id=" + mConnectionId +
                        "&features=" + mSupportedFeatures)
                .build();
    }

    private void reconnect(Request request) {
        // The 15th call sets this to 15; when that transport closes, no more attempts are made.
        mAttempts++;
        mTransport = new VoxWebSocket("gw");
        mTransport.setTransportListener(this);
        Logger.i("GWReconnector: reconnect: created transport: " + mTransport + ", for: "
                + mGateway);
        mTransport.open(request);
    }

    @Override
    public void onClose(ITransport transport, String reason) {
        mExecutor.execute(() -> {
            Logger.i("GWReconnector: onClose: " + transport);
            if (mFinished) {
                return;
            }
            // Dropping the reference stops a later stop from closing an already closed transport.
            if (mTransport != null) {
                mTransport.setTransportListener(null);
                mTransport = null;
            }
            // With 15 attempts the 2000 ms gaps alone add up to 28000 ms, so either this limit or
            // the 30000 ms deadline can end the process first, depending on how long each attempt
            // takes to close.
            if (mAttempts >= MAX_ATTEMPTS) {
                mFinished = true;
                if (mResultHandler != null) {
                    mTimer.cancel();
                    mResultHandler.onTransportConnectFail("Failed to reconnect");
                }
            } else {
                // The retry future is stored so stop can cancel it before it opens another
                // transport.
                mReconnectFuture = mExecutor.schedule(() -> {
                    reconnect(buildRequest());
                }, RECONNECT_DELAY, TimeUnit.MILLISECONDS);
            }
        });
    }

    @Override
    public void onOpen(ITransport transport) {
        mExecutor.execute(() -> {
            Logger.i("GWReconnector: onOpen: " + transport);
            if (mFinished) {
                return;
            }
            // Marking the reconnect finished and cancelling the Timer stop the deadline from
            // reporting a failure after success.
            mFinished = true;
            mTimer.cancel();
            // Clearing mTransport hands the open transport to the handler; a later stop no longer
            // closes it or touches its listener.
            mTransport.setTransportListener(null);
            mTransport = null;
            mAttempts = 0;
            if (mResultHandler != null) {
                mResultHandler.onTransportConnected(transport);
            }
        });
    }
}
