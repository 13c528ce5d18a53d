/*
 * Same holder-singleton Dagger factory shape, here delegating get to
 * VoximplantProviders.createClientConfig.
 */
package voximplant.di;

import com.voximplant.sdk.client.ClientConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientConfigFactory implements Factory<ClientConfig> {

	public static ClientConfigFactory create() {
		// No new factory is built; the holder's static instance is reused.
		return ClientConfigFactoryHolder.getInstance();
	}

	public static ClientConfig provideClientConfig() {
		// checkNotNullFromProvides throws NullPointerException if the provider returns null, so
		// get never hands out null.
		return Preconditions.checkNotNullFromProvides(VoximplantProviders.createClientConfig());
	}

	@Override
	public ClientConfig get() {
		return provideClientConfig();
	}

	public static final class ClientConfigFactoryHolder {

		public static final ClientConfigFactory INSTANCE = new ClientConfigFactory();

		public static ClientConfigFactory getInstance() {
			return INSTANCE;
		}
	}
}
