/*
 * Wraps an OkHttp WebSocket as a transport. open() starts the connection and arms a one-shot
 * connect timer. OkHttp then calls back into the WebSocketListener methods, which forward open and
 * close events to the transport listener and text frames to the message listener. Callbacks are
 * acted on only when they come from the socket currently held in mWS, so events from a replaced or
 * timed-out socket are ignored. Text that arrives before a message listener is set is buffered and
 * replayed once one is attached.
 */
package com.voximplant.sdk.internal.signaling.transport;

import androidx.annotation.NonNull;

import com.voximplant.sdk.internal.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class VoxWebSocket extends WebSocketListener implements ITransport {
    private final String mTransportId;
    private TransportState mTransportState;

    private WebSocket mWS;

    /**
     * Used in milliseconds both as OkHttp's connect timeout and as the delay of the timeout task
     * armed in open().
     */
    private final int CONNECT_TIMEOUT = 10000;
    private final OkHttpClient mOkClient;
    private final Timer mTimer;

    private ITransportListener mListener;
    private ITransportMessageListener mMessageListener;
    /**
     * Guarded by this object's monitor, and filled by onMessage only while no message listener is
     * set.
     */
    private final List<String> mUnconsumedMessages = new ArrayList<>();

    public VoxWebSocket(String tag) {
        this.mTimer = new Timer();
        mTransportId = tag;
        mOkClient = new OkHttpClient.Builder().connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS).build();
        mTransportState = TransportState.DISCONNECTED;
    }

    /**
     * Common end of the close, failure and timeout paths: the state is reset before the listener
     * hears onClose, and mWS is nulled so later callbacks from the old socket fail the identity
     * check.
     */
    private void cleanup(String reason) {
        mTransportState = TransportState.DISCONNECTED;
        synchronized (this) {
            mUnconsumedMessages.clear();
        }
        mWS = null;
        if (mListener != null) {
            mListener.onClose(this, reason);
        }
    }

    /**
     * Log prefix made of the tag and the identity hash in hex, so two transports with the same tag
     * can still be told apart.
     */
    private String wsInfo() {
        return "WS[" + this.mTransportId + "," + Integer.toHexString(this.hashCode()) + "]: ";
    }
    @Override
    public void close(int code) {
        Logger.i(wsInfo() + "close");
        // Only a connected socket gets a close handshake, and a pending connection is cancelled
        // outright. The state is not changed here; the OkHttp callbacks that follow update it.
        if (mWS != null) {
            if (mTransportState == TransportState.CONNECTED) {
                mWS.close(code, null);
            } else if (mTransportState == TransportState.CONNECTING) {
                mWS.cancel();
            }
        }
        synchronized (this) {
            mUnconsumedMessages.clear();
        }
    }

    @Override
    public String getHost() {
        if (mWS != null) {
            return mWS.request().url().host();
        } else {
            return null;
        }
    }

    @Override
    public String getId() {
        return mTransportId;
    }

    @Override
    public Request getRequest() {
        return (mWS != null) ? mWS.request() : null;
    }

    @Override
    public TransportState getTransportState() {
        return mTransportState;
    }

    @Override
    public void onClosed(@NonNull WebSocket webSocket, int code, String reason) {
        Logger.i(wsInfo()+ "onClosed: code: " + code + ", reason: " + reason);
        // Late events from a socket that was already replaced or cleaned up are ignored.
        if (webSocket == mWS) {
            mTimer.cancel();
            cleanup(reason == null ? "Internal error" : reason);
        }
    }

    @Override
    public void onClosing(@NonNull WebSocket webSocket, int code, String reason) {
        Logger.i(wsInfo()+ "onClosing: code: " + code + ", reason: " + reason);
        if (webSocket == mWS) {
            mTimer.cancel();
            cleanup(reason == null ? "Internal error" : reason);
        }
    }

    @Override
    public void onFailure(@NonNull WebSocket webSocket, Throwable t, Response response) {
        Logger.w(wsInfo()+ "onFailure: " + t);

        if (webSocket == mWS) {
            mTimer.cancel();
            cleanup((t != null) ? t.getMessage() : "Internal error");
        }
        // Closing the failure response releases its body, whether or not the socket was current.
        if (response != null) {
            response.close();
        }
    }

    /**
     * Synchronized with setMessageListener, so a message cannot slip in between the replay of
     * buffered messages and the switch to the new listener.
     */
    @Override
    public synchronized void onMessage(@NonNull WebSocket webSocket, String text) {
        if (mMessageListener != null) {
            mMessageListener.onMessage(this, text);
        } else {
            Logger.i(wsInfo()+ "onMessage: listener is not set, keep the message");
            mUnconsumedMessages.add(text);
        }
    }

    @Override
    public void onOpen(@NonNull WebSocket webSocket, Response response) {
        Logger.i(wsInfo() + "onOpen");

        if (response != null) {
            response.close();
        }

        if (webSocket == mWS) {
            mTransportState = TransportState.CONNECTED;
            if (mListener != null) {
                mListener.onOpen(this);
            }
            // The connection opened in time, so the pending timeout task is stopped.
            mTimer.cancel();
        }
    }

    @Override
    public void open(Request request) {
        // A null request is reported as a close right away, and the state is left as it was.
        if (request == null) {
            Logger.e(wsInfo() + "open: request is invalid");
            if (mListener != null) {
                mListener.onClose(this, "Internal error");
            }
            return;
        }
        Logger.i(wsInfo() + "open");

        mTransportState = TransportState.CONNECTING;
        mWS = mOkClient.newWebSocket(request, this);
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Logger.w(describe(VoxWebSocket.this) + "connect timeout");
                mTimer.cancel();
                // The socket is read before cleanup sets mWS to null, so it can still be cancelled
                // afterwards.
                WebSocket ws = mWS;
                cleanupWithReason(VoxWebSocket.this, "Connect timeout");
                if (ws != null) {
                    ws.cancel();
                }
            }
        }, CONNECT_TIMEOUT);
    }

    @Override
    public boolean sendMessage(String message) {
        // Returns false when there is no socket. Otherwise it returns OkHttp's result, which is
        // false when the frame could not be queued.
        return (mWS != null) && mWS.send(message);
    }

    @Override
    public synchronized void setMessageListener(ITransportMessageListener listener) {
        this.mMessageListener = listener;
        // Buffered messages are replayed in arrival order and then dropped. Passing null only
        // stops delivery, so later text is buffered again.
        if (mMessageListener != null && !mUnconsumedMessages.isEmpty()) {
            Logger.i(wsInfo() + "send unconsumed messages to a new listener");
            for (String message: mUnconsumedMessages) {
                this.mMessageListener.onMessage(this, message);
            }
            mUnconsumedMessages.clear();
        }
    }

    @Override
    public void setTransportListener(ITransportListener listener) {
        this.mListener = listener;
    }

    /**
     * Static entry points that the anonymous timeout task uses to reach the private helpers.
     */
    public static void cleanupWithReason(VoxWebSocket webSocket, String cleanupReason) {
        webSocket.cleanup(cleanupReason);
    }

    public static String describe(VoxWebSocket webSocket) {
        return webSocket.wsInfo();
    }
}
