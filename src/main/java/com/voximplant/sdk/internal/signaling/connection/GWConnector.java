/*
 * Opens a signaling connection by racing WebSocket transports over a list of gateway addresses.
 * start drops invalid entries into mPendingServers, builds the client version string and schedules
 * mGatewayConnectRunnable on mExecutor with a fixed delay. startTransport takes gateways from the
 * head of mPendingServers and keeps at most two open attempts in mTransportCandidates, each closed
 * by a timeout. Transport callbacks are posted to mExecutor: the first onOpen cancels the schedule
 * and every other candidate, then reports the winner. Failure is reported once no gateways are
 * pending and no candidates remain; stop tears everything down and drops the callback.
 */
package com.voximplant.sdk.internal.signaling.connection;

import com.voximplant.sdk.Voximplant;
import com.voximplant.sdk.internal.Logger;
import com.voximplant.sdk.internal.signaling.IConnectorResult;
import com.voximplant.sdk.internal.signaling.transport.ITransport;
import com.voximplant.sdk.internal.signaling.transport.ITransportListener;
import com.voximplant.sdk.internal.signaling.transport.VoxWebSocket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;

/**
 * Handles signaling connection establishment, manages retries
 */
class GWConnector implements ITransportListener {
    //region Consts
    /**
     * First connection attempt delay
     */
    private final int CONNECT_START_DELAY = 50;

    /**
     * Interval between connection opening attempts
     */
    private final int GATEWAY_OPENING_DELAY = 3000;

    /**
     * Timeout for opening connection
     */
    private final int GATEWAY_OPENING_TIMEOUT = 6000;
    //endregion

    private final List<String> mPendingServers = new ArrayList<>();
    /**
     * Runs the periodic attempts, the per-transport timeouts and the work posted by the transport
     * callbacks.
     */
    private final ScheduledExecutorService mExecutor;
    private IConnectorResult mConnectorResult;
    /**
     * Maps each transport still opening to its timeout task, so either can be cancelled when the
     * other finishes first.
     */
    private final Map<ITransport, ScheduledFuture<?>> mTransportCandidates = new HashMap<>();
    /**
     * Set by the first successful onOpen and never cleared, so only one transport is ever selected
     * by this connector.
     */
    private boolean mFirstConnect;

    private Runnable mGatewayConnectRunnable;
    private ScheduledFuture<?> mGatewayFuture = null;

    public GWConnector(ScheduledExecutorService executor) {
        mExecutor = executor;
    }

    /**
     * Starts connection establishment to the cloud
     *
     * @param serverList   list of gateways
     * @param clientRole   client role
     * @param isHuaweiDevice if device is from huawei
     * @param supportedFeatures supported features
     * @param callback     callback to manage results of connection establishment
     */
    public void start(List<String> serverList, String clientRole, boolean isHuaweiDevice,
                      long supportedFeatures, IConnectorResult callback) {
        for (String server : serverList) {
            // An entry containing a space, or an empty one, is logged and skipped; for example "gw
            // 1" is dropped while the rest are still used.
            if (server.contains(" ") || server.isEmpty()) {
                Logger.e("GWConnector: start: invalid gateway \"" + server + "\"");
                continue;
            }
            mPendingServers.add(server);
        }
        mConnectorResult = callback;
        // With no usable gateway, failure is reported right away and nothing is scheduled.
        if (mPendingServers.isEmpty()) {
            Logger.e("GWConnector: start: no valid gateways");
            mConnectorResult.onTransportConnectFail("Internal error");
            return;
        }
        String clientVersion = "android-2.43.1";
        // Accepts a sub-version of lowercase letters, a hyphen and three dot-separated numbers of
        // 1 to 3 digits. For example "react-1.2.3" turns the version into
        // "android-2.43.1_react-1.2.3", while "React-1.2" is ignored.
        if (Voximplant.subVersion != null &&
                Voximplant.subVersion.matches("^[a-z]+-(\\d{1,3}\\.){2}\\d{1,3}$")) {
            clientVersion += "_" + Voximplant.subVersion;
        }
        String clientPlatform = isHuaweiDevice ? "huawei" : "android";
        Logger.i("GWConnector: start: version: " + clientVersion);
        mGatewayConnectRunnable = new ConnectAttemptTask(this, clientRole,
                clientPlatform, clientVersion, supportedFeatures);
        try {
            // The first run comes after 50 ms, and each later run 3000 ms after the previous one
            // ends, so a new gateway is tried about every 3 s until one opens.
            mGatewayFuture = mExecutor.scheduleWithFixedDelay(mGatewayConnectRunnable,
                    CONNECT_START_DELAY, GATEWAY_OPENING_DELAY, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            Logger.e("GWConnector: start: failed to schedule connect operation: "
                    + e.getMessage());
            // If scheduling is rejected, mGatewayFuture stays null and no attempt is made.
            if (mConnectorResult != null) {
                mConnectorResult.onTransportConnectFail("Internal error");
            }
        }
    }

    /**
     * Stops connection establishment to gateways
     */
    public void stop() {
        Logger.i("GWConnector: stop");
        stopFuture();
        for (Map.Entry<ITransport, ScheduledFuture<?>> entry
                : mTransportCandidates.entrySet()) {
            // Cancels the candidate's 6000 ms timeout, closes it with WebSocket code 1000 and
            // unregisters this connector as its listener.
            entry.getValue().cancel(true);
            entry.getKey().close(1000);
            entry.getKey().setTransportListener(null);
        }
        mTransportCandidates.clear();
        // Later callbacks check for null, so once this is cleared they report nothing.
        mConnectorResult = null;
    }

    /**
     * Cancels the periodic attempts; it is called from stop and from the first onOpen.
     */
    private void stopFuture() {
        if (mGatewayFuture != null) {
            mGatewayFuture.cancel(true);
            mGatewayFuture = null;
        }
    }

    /**
     * Takes the next pending gateway, creates a web-socket transport for it and adds it to the
     * transport candidate list. The transport is closed if it is not opened within
     * GATEWAY_OPENING_TIMEOUT milliseconds. The attempt is skipped if there are no pending
     * gateways or two candidates are already connecting.
     *
     * @param clientRole client role
     * @param clientPlatform platform where the sdk works (e.g. android or huawei)
     * @param clientVersion client version
     * @param supportedFeatures supported features
     */
    static public void startTransport(GWConnector connector, String clientRole,
                                       String clientPlatform, String clientVersion,
                                       long supportedFeatures) {
        // Attempts run 3000 ms apart and each times out after 6000 ms, so two can overlap; a tick
        // that finds two still opening, or no gateways left, does nothing.
        if (connector.mPendingServers.isEmpty() || connector.mTransportCandidates.size() >= 2) {
            Logger.w("GWConnector: start: "
                    + "skip attempt due to pending servers: " + connector.mPendingServers.size()
                    + ", transport candidates: " + connector.mTransportCandidates.size());
            return;
        }
        // Taking from the head tries gateways in list order, each at most once.
        String gateway = connector.mPendingServers.remove(0);
        Logger.i("GWConnector: start: creating transport for: " + gateway);
        // The query values are appended exactly as passed, so the role, platform, version and
        // feature flags reach the gateway unchanged.
        Request request = new Request.Builder()
                .url("wss://" + gateway + "/platform" +
                        "?version=5" +
                        "&referrer=platform" +
                        "&client=" + clientRole +
                        "&video=true" +
                        "&client_platform=" + clientPlatform +
                        "&im_version=2" +
                        "&client_version=" + clientVersion +
                        "&features=" + supportedFeatures)
                .build();
        ITransport transport = new VoxWebSocket("gw");
        transport.setTransportListener(connector);
        Logger.i("GWConnector: start: created transport: "
                + Integer.toHexString(transport.hashCode()) + ", for: " + gateway);
        transport.open(request);
        // If the transport has not opened within 6000 ms, it is closed and removed. That may leave
        // nothing to try, which ends the whole process with a failure.
        ScheduledFuture<?> future = connector.mExecutor.schedule(() -> {
            transport.close(1000);
            transport.setTransportListener(null);
            connector.mTransportCandidates.remove(transport);
            if (connector.mPendingServers.isEmpty() && connector.mTransportCandidates.isEmpty()) {
                if (connector.mConnectorResult != null) {
                    connector.mConnectorResult.onTransportConnectFail("Internal error");
                }
            }
        }, connector.GATEWAY_OPENING_TIMEOUT, TimeUnit.MILLISECONDS);
        // The timeout is stored with its transport so onOpen, onClose and stop can cancel it.
        connector.mTransportCandidates.put(transport, future);
    }

    @Override
    public void onClose(ITransport transport, String reason) {
        // The callback's work runs on mExecutor, the same executor used by the scheduled tasks.
        mExecutor.execute(() -> {
            Logger.i("GWConnector: onClose: " + Integer.toHexString(transport.hashCode()));
            // Before a transport is selected, a closed candidate frees its slot, and a new attempt
            // runs at once instead of waiting for the next 3000 ms tick.
            if (!mFirstConnect) {
                ScheduledFuture<?> future = mTransportCandidates.remove(transport);
                if (future != null)
                    future.cancel(true);
                mExecutor.execute(mGatewayConnectRunnable);
            }
            transport.setTransportListener(null);
            // This check runs whether or not a transport was already selected; with gateways and
            // candidates used up, the close reason is passed on as the failure.
            if (mPendingServers.isEmpty() && mTransportCandidates.isEmpty()) {
                if (mConnectorResult != null) {
                    mConnectorResult.onTransportConnectFail(reason);
                }
            }
        });
    }

    @Override
    public void onOpen(ITransport transport) {
        mExecutor.execute(() -> {
            Logger.i("GWConnector: onOpen: " + Integer.toHexString(transport.hashCode()));
            // Only the first open wins; later opens are just logged.
            if (!mFirstConnect) {
                mFirstConnect = true;
                // No more gateways are tried once one has opened.
                stopFuture();
                for (Map.Entry<ITransport, ScheduledFuture<?>> entry
                        : mTransportCandidates.entrySet()) {
                    // Every timeout is cancelled, the winner's included, so the selected transport
                    // is not closed by its 6000 ms timer; only the others are closed and
                    // unregistered.
                    entry.getValue().cancel(true);
                    if (entry.getKey() != transport) {
                        Logger.i("GWConnector: onOpen: closing transport: "
                                + Integer.toHexString(entry.getKey().hashCode()));
                        entry.getKey().close(1000);
                        entry.getKey().setTransportListener(null);
                    }
                }
                mTransportCandidates.clear();
                if (mConnectorResult != null) {
                    // The winner keeps this connector as its listener, so its later close still
                    // reaches onClose.
                    mConnectorResult.onTransportConnected(transport);
                }
            } else {
                Logger.i("GWConnector: onOpen: transport is already selected");
            }
        });
    }
}
