/*
 * Builds the Voximplant IClient for Dagger from three injected providers, one each for context,
 * config and executor. Unlike the other factories here, it is not a singleton: create returns a
 * new factory per call.
 */
package voximplant.di;

import android.content.Context;

import com.voximplant.sdk.client.ClientConfig;
import com.voximplant.sdk.client.IClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class VoxClientFactory implements Factory<IClient> {

	public final Provider<Context> contextProvider;

	public final Provider<ClientConfig> configProvider;

	public final Provider<ExecutorService> executorProvider;

    public VoxClientFactory(
            Provider<Context> contextProvider,
            Provider<ClientConfig> configProvider,
            Provider<ExecutorService> executorProvider) {
		this.contextProvider = contextProvider;
		this.configProvider = configProvider;
		this.executorProvider = executorProvider;
	}

	public static VoxClientFactory create(
            Provider<Context> contextProvider,
            Provider<ClientConfig> configProvider,
            Provider<ExecutorService> executorProvider) {
		return new VoxClientFactory(contextProvider, configProvider, executorProvider);
	}

	public static IClient provideClient(Context context, ClientConfig config, ExecutorService executor) {
		// A null client from createVoxClient is turned into a NullPointerException by
		// checkNotNullFromProvides.
		return Preconditions.checkNotNullFromProvides(VoximplantProviders.createVoxClient(context, config, executor));
	}

	@Override
	public IClient get() {
		// Each get asks all three providers afresh, in context, config, executor order, and passes
		// the results to provideClient.
		return provideClient(
				contextProvider.get(),
				configProvider.get(),
				executorProvider.get());
	}
}
