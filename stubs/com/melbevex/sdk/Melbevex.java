/*
 * Stand-in for the calls SDK's entry point (com.melbevex.sdk.Melbevex); the SDK's media engine is
 * not rebuilt here. Its camera manager only keeps the camera and quality last selected. Its client
 * has no calls cloud to reach: a connect attempt is reported failed (on the client's executor), so
 * the app stays logged out and retries; its audio device manager knows the earpiece and the
 * speaker and keeps the device last selected. The client's connect attempts go to the log listener.
 */
package com.melbevex.sdk;

import android.content.Context;

import com.melbevex.sdk.client.ClientConfig;
import com.melbevex.sdk.client.ClientException;
import com.melbevex.sdk.client.ClientState;
import com.melbevex.sdk.client.IClient;
import com.melbevex.sdk.client.IClientIncomingCallListener;
import com.melbevex.sdk.client.IClientLoginListener;
import com.melbevex.sdk.client.IClientSessionListener;
import com.melbevex.sdk.client.ILogListener;
import com.melbevex.sdk.client.LogLevel;
import com.melbevex.sdk.client.IPushTokenCompletionHandler;
import com.melbevex.sdk.client.Node;
import com.melbevex.sdk.hardware.AudioDevice;
import com.melbevex.sdk.hardware.IAudioDeviceEventsListener;
import com.melbevex.sdk.hardware.IAudioDeviceManager;
import com.melbevex.sdk.hardware.ICameraManager;
import com.melbevex.sdk.hardware.VideoQuality;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

public final class Melbevex {

    private static final String NO_CLOUD = "The calls cloud is not available in this build";

    private static volatile ILogListener logListener;
    private static CameraManager cameraManager;
    private static Client client;
    private static AudioDeviceManager audioDeviceManager;

    private Melbevex() {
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

    public static synchronized IClient getClientInstance(ExecutorService executor, Context context, ClientConfig config)
            throws ClientException {
        if (executor == null || context == null || config == null) {
            throw new ClientException("Executor, context and config are required");
        }
        if (client == null) {
            client = new Client(executor);
        }
        return client;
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

        Client(ExecutorService executor) {
            this.executor = executor;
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
            executor.execute(() -> {
                synchronized (Client.this) {
                    if (state != ClientState.CONNECTING) {
                        return;
                    }
                    state = ClientState.DISCONNECTED;
                }
                log(LogLevel.ERROR, "connect: " + NO_CLOUD);
                IClientSessionListener listener = sessionListener;
                if (listener != null) {
                    listener.onConnectionFailed(NO_CLOUD);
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
            }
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

        @Override
        public void login(String user, String password) {
            if (state != ClientState.CONNECTED) {
                throw new IllegalStateException("login() in state " + state);
            }
        }

        @Override
        public void handlePushNotification(Map<String, String> notification) {
            // No call can come in without the cloud.
        }

        @Override
        public void registerForPushNotifications(String pushToken, IPushTokenCompletionHandler handler) {
            if (handler != null) {
                executor.execute(() -> handler.onFailure(NO_CLOUD));
            }
        }

        @Override
        public void unregisterFromPushNotifications(String pushToken, IPushTokenCompletionHandler handler) {
            if (handler != null) {
                executor.execute(() -> handler.onFailure(NO_CLOUD));
            }
        }

        @Override
        public void setClientSessionListener(IClientSessionListener listener) {
            sessionListener = listener;
        }

        @Override
        public void setClientLoginListener(IClientLoginListener listener) {
            // No login result can come without the cloud.
        }

        @Override
        public void setClientIncomingCallListener(IClientIncomingCallListener listener) {
            // No call can come in without the cloud.
        }
    }

    private static final class AudioDeviceManager implements IAudioDeviceManager {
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

        @Override
        public synchronized void setCamera(int cameraId, VideoQuality videoQuality) {
            this.cameraId = cameraId;
            this.videoQuality = videoQuality;
        }
    }
}
