/*
 * Stand-in for the calls SDK's entry point (com.voximplant.sdk.Voximplant); the SDK's calls cloud and
 * media engine are not rebuilt here, so no sound or picture is carried. Its client runs the
 * connection, login and call life cycle that the app drives, answering on the executor it is
 * given (a connect or a login, as the cloud's reply would, only after the caller's turn of the
 * main thread): a connect reaches connected, a login succeeds for the user named, and a call
 * push (data key "voximplant", a JSON object: "callId", "video", "headers") offers that call once
 * logged in.
 * A call keeps its caller, listeners, local video stream, audio flag and duration; its streams
 * keep the renderers added to them. The camera manager keeps the camera and quality last
 * selected; the audio device manager knows the earpiece and the speaker and keeps the device last
 * selected. The client's steps go to the log listener.
 */
package com.voximplant.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.voximplant.sdk.call.CallException;
import com.voximplant.sdk.call.CallSettings;
import com.voximplant.sdk.call.ICall;
import com.voximplant.sdk.call.ICallCompletionHandler;
import com.voximplant.sdk.call.ICallListener;
import com.voximplant.sdk.call.IEndpoint;
import com.voximplant.sdk.call.IEndpointListener;
import com.voximplant.sdk.call.ILocalVideoStream;
import com.voximplant.sdk.call.IRemoteVideoStream;
import com.voximplant.sdk.call.RenderScaleType;
import com.voximplant.sdk.client.AuthParams;
import com.voximplant.sdk.client.ClientConfig;
import com.voximplant.sdk.client.ClientException;
import com.voximplant.sdk.client.ClientState;
import com.voximplant.sdk.client.IClient;
import com.voximplant.sdk.client.IClientIncomingCallListener;
import com.voximplant.sdk.client.IClientLoginListener;
import com.voximplant.sdk.client.IClientSessionListener;
import com.voximplant.sdk.client.ILogListener;
import com.voximplant.sdk.client.LogLevel;
import com.voximplant.sdk.client.IPushTokenCompletionHandler;
import com.voximplant.sdk.client.Node;
import com.voximplant.sdk.hardware.AudioDevice;
import com.voximplant.sdk.hardware.IAudioDeviceEventsListener;
import com.voximplant.sdk.hardware.IAudioDeviceManager;
import com.voximplant.sdk.hardware.ICameraManager;
import com.voximplant.sdk.hardware.VideoQuality;
import com.voximplant.webrtc.SurfaceViewRenderer;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

public final class Voximplant {

    /** The data key of a call push. */
    public static final String PUSH_KEY = "voximplant";

    private static volatile ILogListener logListener;
    private static CameraManager cameraManager;
    private static AudioDeviceManager audioDeviceManager;

    private Voximplant() {
    }

    public static synchronized ICameraManager getCameraManager(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager();
        }
        return cameraManager;
    }

    public static void setLogListener(ILogListener listener) {
        logListener = listener;
    }

    private static void log(LogLevel level, String message) {
        ILogListener listener = logListener;
        if (listener != null) {
            listener.onLogMessage(level, message);
        }
    }

    /** A client that answers on the given executor. */
    public static IClient getClientInstance(ExecutorService executor, Context context, ClientConfig config)
            throws ClientException {
        if (executor == null || context == null || config == null) {
            throw new ClientException("Executor, context and config are required");
        }
        // The config is only checked for null and none of its settings reach the client, whereas
        // the SDK applies them to the client it builds.
        return new Client(executor);
    }

    public static synchronized IAudioDeviceManager getAudioDeviceManager() {
        if (audioDeviceManager == null) {
            audioDeviceManager = new AudioDeviceManager();
        }
        return audioDeviceManager;
    }

    private static final class Client implements IClient {
        private final ExecutorService executor;
        private volatile ClientState state = ClientState.DISCONNECTED;
        private volatile IClientSessionListener sessionListener;
        private volatile IClientLoginListener loginListener;
        private volatile IClientIncomingCallListener incomingCallListener;
        /** Call pushes handed in before the login completed; offered once logged in. */
        private final List<Map<String, String>> pendingPushes = new ArrayList<>();
        private String pushToken;

        Client(ExecutorService executor) {
            this.executor = executor;
        }

        /**
         * The cloud's reply to a request: not before the caller's turn of the main thread is over
         * (its caller reads the state that the request set), then on the executor.
         */
        private void reply(Runnable answer) {
            new Handler(Looper.getMainLooper()).post(() -> executor.execute(answer));
        }

        @Override
        public void connect(Node node) {
            connect(node, false, Collections.<String>emptyList());
        }

        @Override
        public synchronized void connect(Node node, boolean connectivityCheck, List<String> gateways) {
            if (state != ClientState.DISCONNECTED) {
                throw new IllegalStateException("connect() in state " + state);
            }
            state = ClientState.CONNECTING;
            log(LogLevel.INFO, "connect: " + node + ", gateways " + gateways);
            reply(() -> {
                synchronized (Client.this) {
                    if (state != ClientState.CONNECTING) {
                        return;
                    }
                    state = ClientState.CONNECTED;
                }
                log(LogLevel.INFO, "connected");
                IClientSessionListener listener = sessionListener;
                if (listener != null) {
                    listener.onConnectionEstablished();
                }
            });
        }

        @Override
        public void disconnect() {
            synchronized (this) {
                if (state == ClientState.DISCONNECTED) {
                    return;
                }
                state = ClientState.DISCONNECTED;
                pendingPushes.clear();
            }
            log(LogLevel.INFO, "disconnect");
            executor.execute(() -> {
                IClientSessionListener listener = sessionListener;
                if (listener != null) {
                    listener.onConnectionClosed();
                }
            });
        }

        @Override
        public ClientState getClientState() {
            return state;
        }

        /**
         * Neither the user nor the password is checked, so a login here never fails, unlike the
         * SDK, whose cloud can refuse the credentials.
         */
        @Override
        public synchronized void login(String user, String password) {
            if (state != ClientState.CONNECTED) {
                throw new IllegalStateException("login() in state " + state);
            }
            state = ClientState.LOGGING_IN;
            log(LogLevel.INFO, "login: " + user);
            reply(() -> {
                List<Map<String, String>> pushes;
                synchronized (Client.this) {
                    if (state != ClientState.LOGGING_IN) {
                        return;
                    }
                    state = ClientState.LOGGED_IN;
                    pushes = new ArrayList<>(pendingPushes);
                    pendingPushes.clear();
                }
                IClientLoginListener listener = loginListener;
                if (listener != null) {
                    listener.onLoginSuccessful(user, new AuthParams());
                }
                for (Map<String, String> push : pushes) {
                    offerCall(push);
                }
            });
        }

        @Override
        public void handlePushNotification(Map<String, String> notification) {
            if (notification == null || !notification.containsKey(PUSH_KEY)) {
                return;
            }
            synchronized (this) {
                if (state != ClientState.LOGGED_IN) {
                    // The call is offered once the login completes.
                    pendingPushes.add(notification);
                    return;
                }
            }
            executor.execute(() -> offerCall(notification));
        }

        /** Runs on the executor: the push's call comes in. */
        private void offerCall(Map<String, String> push) {
            JSONObject data;
            try {
                data = new JSONObject(push.get(PUSH_KEY));
            } catch (JSONException | NullPointerException e) {
                log(LogLevel.ERROR, "handlePushNotification: not a call push: " + push.get(PUSH_KEY));
                return;
            }
            boolean video = data.optBoolean("video");
            Map<String, String> headers = new HashMap<>();
            JSONObject headerObject = data.optJSONObject("headers");
            if (headerObject != null) {
                for (Iterator<String> keys = headerObject.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    headers.put(key, headerObject.optString(key));
                }
            }
            String callId = data.optString("callId", UUID.randomUUID().toString());
            log(LogLevel.INFO, "incoming call " + callId + (video ? " (video)" : ""));
            IClientIncomingCallListener listener = incomingCallListener;
            if (listener != null) {
                listener.onIncomingCall(new Call(executor, callId, video, headers), video, headers);
            }
        }

        /**
         * The token is only kept and the handler is never called; the SDK sends the token to its
         * cloud so that call pushes reach the device.
         */
        @Override
        public synchronized void registerForPushNotifications(String pushToken, IPushTokenCompletionHandler handler) {
            this.pushToken = pushToken;
        }

        @Override
        public synchronized void unregisterFromPushNotifications(String pushToken, IPushTokenCompletionHandler handler) {
            if (pushToken != null && pushToken.equals(this.pushToken)) {
                this.pushToken = null;
            }
        }

        @Override
        public void setClientSessionListener(IClientSessionListener listener) {
            sessionListener = listener;
        }

        @Override
        public void setClientLoginListener(IClientLoginListener listener) {
            loginListener = listener;
        }

        @Override
        public void setClientIncomingCallListener(IClientIncomingCallListener listener) {
            incomingCallListener = listener;
        }
    }

    /** An incoming call: its events come on the client's executor. */
    private static final class Call implements ICall {
        private final ExecutorService executor;
        private final String callId;
        private final Map<String, String> headers;
        private final Endpoint caller;
        private final List<ICallListener> listeners = new CopyOnWriteArrayList<>();
        private final List<ILocalVideoStream> localVideoStreams = new CopyOnWriteArrayList<>();
        private boolean answered;
        private volatile boolean ended;
        private volatile boolean sendingAudio = true;
        private volatile boolean receivingVideo;
        private long connectedAt;
        private long endedAt;

        Call(ExecutorService executor, String callId, boolean video, Map<String, String> headers) {
            this.executor = executor;
            this.callId = callId;
            this.headers = headers;
            this.caller = new Endpoint(video);
        }

        @Override
        public String getCallId() {
            return callId;
        }

        @Override
        public List<IEndpoint> getEndpoints() {
            return Collections.<IEndpoint>singletonList(caller);
        }

        @Override
        public List<ILocalVideoStream> getLocalVideoStreams() {
            return new ArrayList<>(localVideoStreams);
        }

        @Override
        public synchronized long getCallDuration() {
            if (connectedAt == 0) {
                return 0;
            }
            return (ended ? endedAt : SystemClock.elapsedRealtime()) - connectedAt;
        }

        @Override
        public void answer(CallSettings settings) throws CallException {
            boolean sendVideo = settings.videoFlags.sendVideo;
            synchronized (this) {
                if (answered || ended) {
                    throw new CallException("The call " + callId + " is already " + (ended ? "ended" : "answered"));
                }
                answered = true;
                receivingVideo = settings.videoFlags.receiveVideo;
                connectedAt = SystemClock.elapsedRealtime();
            }
            log(LogLevel.INFO, "answer " + callId);
            executor.execute(() -> {
                for (ICallListener listener : listeners) {
                    listener.onCallConnected(this, headers);
                    listener.onEndpointAdded(this, caller);
                }
                if (sendVideo) {
                    startLocalVideo();
                }
            });
        }

        @Override
        public void hangup(Map<String, String> hangupHeaders) {
            synchronized (this) {
                if (ended) {
                    return;
                }
                ended = true;
                endedAt = SystemClock.elapsedRealtime();
            }
            log(LogLevel.INFO, "hangup " + callId);
            Map<String, String> sent = hangupHeaders != null ? hangupHeaders : Collections.<String, String>emptyMap();
            executor.execute(() -> {
                for (ICallListener listener : listeners) {
                    listener.onCallDisconnected(this, sent, false);
                }
            });
        }

        /**
         * Only the flag changes; no microphone is muted or unmuted, as the SDK does for the call's
         * outgoing audio.
         */
        @Override
        public void sendAudio(boolean enable) {
            sendingAudio = enable;
        }

        @Override
        public void sendVideo(boolean enable, ICallCompletionHandler handler) {
            executor.execute(() -> {
                if (ended) {
                    if (handler != null) {
                        handler.onFailure(new CallException("The call " + callId + " is ended"));
                    }
                    return;
                }
                if (enable) {
                    startLocalVideo();
                } else {
                    for (ILocalVideoStream stream : localVideoStreams) {
                        localVideoStreams.remove(stream);
                        for (ICallListener listener : listeners) {
                            listener.onLocalVideoStreamRemoved(this, stream);
                        }
                    }
                }
                if (handler != null) {
                    handler.onComplete();
                }
            });
        }

        /** Runs on the executor. */
        private void startLocalVideo() {
            if (!localVideoStreams.isEmpty()) {
                return;
            }
            VideoStream stream = new VideoStream(LOCAL_FRAME);
            localVideoStreams.add(stream);
            for (ICallListener listener : listeners) {
                listener.onLocalVideoStreamAdded(this, stream);
            }
        }

        /**
         * Only the flag is set; nothing starts flowing, whereas the SDK starts receiving the other
         * side's video.
         */
        @Override
        public void receiveVideo(ICallCompletionHandler handler) {
            executor.execute(() -> {
                receivingVideo = true;
                if (handler != null) {
                    handler.onComplete();
                }
            });
        }

        @Override
        public void addCallListener(ICallListener listener) {
            listeners.add(listener);
        }

        @Override
        public void removeCallListener(ICallListener listener) {
            listeners.remove(listener);
        }
    }

    /** The caller's side of a call; a video call's caller sends one video stream. */
    private static final class Endpoint implements IEndpoint {
        private final List<IRemoteVideoStream> videoStreams;
        private volatile IEndpointListener listener;

        Endpoint(boolean video) {
            videoStreams = video
                    ? Collections.<IRemoteVideoStream>singletonList(new VideoStream(REMOTE_FRAME))
                    : Collections.<IRemoteVideoStream>emptyList();
        }

        /**
         * The listener is kept but never called: the caller's stream exists from construction, so
         * onRemoteVideoStreamAdded, which the SDK uses to announce remote video, never comes in
         * this stub.
         */
        @Override
        public void setEndpointListener(IEndpointListener listener) {
            this.listener = listener;
        }

        @Override
        public List<IRemoteVideoStream> getVideoStreams() {
            return videoStreams;
        }
    }

    /** The one colour that a stream's frames show: the patient's camera, the other side. */
    private static final int LOCAL_FRAME = 0xFF5A6B7C;
    private static final int REMOTE_FRAME = 0xFF101820;

    /**
     * A video stream with no media: it keeps the renderers it is shown in, and they show its frames
     * as one solid colour while it renders there.
     */
    private static final class VideoStream implements ILocalVideoStream, IRemoteVideoStream {
        private final String id = UUID.randomUUID().toString();
        private final Map<SurfaceViewRenderer, RenderScaleType> renderers = new HashMap<>();
        private final int frame;

        VideoStream(int frame) {
            this.frame = frame;
        }

        @Override
        public String getVideoStreamId() {
            return id;
        }

        @Override
        public synchronized void addVideoRenderer(SurfaceViewRenderer renderer, RenderScaleType scaleType) {
            renderers.put(renderer, scaleType);
            renderer.showFrame(frame);
        }

        @Override
        public synchronized void removeVideoRenderer(SurfaceViewRenderer renderer) {
            if (renderers.remove(renderer) != null) {
                renderer.showFrame(0);
            }
        }

        @Override
        public String toString() {
            return "VideoStream " + id + " " + renderers.size() + " renderer(s)";
        }
    }

    private static final class AudioDeviceManager implements IAudioDeviceManager {
        /**
         * A fixed pair: wired or Bluetooth headsets never appear, while the SDK lists the devices
         * actually attached.
         */
        private final List<AudioDevice> devices =
                Collections.unmodifiableList(Arrays.asList(AudioDevice.EARPIECE, AudioDevice.SPEAKER));
        private final List<IAudioDeviceEventsListener> listeners = new CopyOnWriteArrayList<>();
        private volatile AudioDevice selected = AudioDevice.EARPIECE;

        @Override
        public List<AudioDevice> getAudioDevices() {
            return devices;
        }

        @Override
        public void selectAudioDevice(AudioDevice audioDevice) {
            if (!devices.contains(audioDevice) || audioDevice == selected) {
                return;
            }
            selected = audioDevice;
            for (IAudioDeviceEventsListener listener : listeners) {
                listener.onAudioDeviceChanged(audioDevice);
            }
        }

        @Override
        public void addAudioDeviceEventsListener(IAudioDeviceEventsListener listener) {
            listeners.add(listener);
        }

        @Override
        public void removeAudioDeviceEventsListener(IAudioDeviceEventsListener listener) {
            listeners.remove(listener);
        }
    }

    private static final class CameraManager implements ICameraManager {
        private int cameraId = -1;
        private VideoQuality videoQuality;

        /**
         * Only records the choice; no camera is opened or switched, whereas the SDK uses it for
         * the call's local video.
         */
        @Override
        public synchronized void setCamera(int cameraId, VideoQuality videoQuality) {
            this.cameraId = cameraId;
            this.videoQuality = videoQuality;
        }
    }
}
