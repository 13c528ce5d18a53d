/*
 * Static factories for the Voximplant client, a default ClientConfig, a single-thread
 * ExecutorService and the SDK's audio device manager.
 */
package voximplant.di;

import android.content.Context;

import com.voximplant.sdk.Voximplant;
import com.voximplant.sdk.client.ClientConfig;
import com.voximplant.sdk.client.ClientException;
import com.voximplant.sdk.client.IClient;
import com.voximplant.sdk.hardware.IAudioDeviceManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class VoximplantProviders {

	public static IClient createVoxClient(Context context, ClientConfig config, ExecutorService executor) {
		try {
			return Voximplant.getClientInstance(executor, context, config);
		} catch (ClientException e) {
			// The checked ClientException becomes an unchecked IllegalStateException that carries
			// it as its cause, so callers need no throws clause.
			throw new IllegalStateException("Failed to initialize Voximplant client. Check native libraries.", e);
		}
	}

	public static ClientConfig createClientConfig() {
		return new ClientConfig();
	}

	public static ExecutorService createExecutorService() {
		// One worker thread, so submitted tasks run one at a time in submission order.
		return Executors.newSingleThreadExecutor();
	}

	public static IAudioDeviceManager createAudioDeviceManager() {
		return Voximplant.getAudioDeviceManager();
	}
}
