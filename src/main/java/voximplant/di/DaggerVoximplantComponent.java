/*
 * Builds the call feature's object graph in Dagger's style. The Builder collects a context and
 * five modules, rejects a null at each setter and an unset value in build, then passes all six to
 * VoximplantComponentImpl. Its initialize wires the providers, most wrapped in DoubleCheck so each
 * builds its object once on the first get and then reuses it. The call repository is instead made
 * afresh on each request.
 */
package voximplant.di;

import io.reactivex.Scheduler;

import android.content.Context;

import com.voximplant.sdk.client.ClientConfig;
import com.voximplant.sdk.client.IClient;
import com.voximplant.sdk.hardware.IAudioDeviceManager;

import app.call.core.CallManager;
import app.call.impl.CallRepositoryFactory;
import app.call.impl.CallRepositoryImpl;
import app.call.ui.CallEntityController;
import app.call.ui.CallEntityListener;
import app.call.ui.VideoStreamManager;
import app.optional.source.OptionalStringSource;
import call.media.AudioDeviceRouter;
import call.media.AudioDeviceRouterFactory;
import call.media.AudioStateManager;
import call.media.AudioStateManagerFactory;
import call.media.VideoStreamManagerFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import error.ErrorConsumerFactory;
import ru.yandex.med.call.implementation.mappers.AudioDeviceMapperFactory;
import ru.yandex.med.call.implementation.mappers.ConnectionStatusMapper;

import java.util.concurrent.ExecutorService;

public final class DaggerVoximplantComponent {

	/**
	 * Each call returns a new Builder with all six inputs unset.
	 */
	public static VoximplantComponent.VoximplantComponentBuilder builder() {
		return new Builder();
	}

	/**
	 * Setters may be called in any order, and calling one again replaces its value; each throws at
	 * once on null through Preconditions.checkNotNull, so a null value fails at the setter rather
	 * than at build.
	 */
	public static final class Builder implements VoximplantComponent.VoximplantComponentBuilder {

		public OptionalStringSource storageModule;
		public ErrorConsumerFactory analyticsModule;
		public Scheduler networkModule;
		public Context context;
		public Scheduler sessionModule;
		public Scheduler callModule;

		@Override
		public Builder setStorageModule(final OptionalStringSource module) {
			this.storageModule = Preconditions.checkNotNull(module);
			return this;
		}

		@Override
		public Builder setContext(final Context context) {
			this.context = Preconditions.checkNotNull(context);
			return this;
		}

		@Override
		public Builder setSessionModule(final Scheduler module) {
			this.sessionModule = Preconditions.checkNotNull(module);
			return this;
		}

		@Override
		public Builder setCallModule(final Scheduler module) {
			this.callModule = Preconditions.checkNotNull(module);
			return this;
		}

		@Override
		public Builder setAnalyticsModule(final ErrorConsumerFactory module) {
			this.analyticsModule = Preconditions.checkNotNull(module);
			return this;
		}

		@Override
		public Builder setNetworkModule(final Scheduler module) {
			this.networkModule = Preconditions.checkNotNull(module);
			return this;
		}

		@Override
		public VoximplantComponent build() {
			// All six inputs are required, and the first missing one, in this order, fails the
			// build. The three Scheduler checks report the same class, so the message cannot tell which
			// Scheduler module was missing.
			Preconditions.checkBuilderRequirement(context, Context.class);
			Preconditions.checkBuilderRequirement(analyticsModule, ErrorConsumerFactory.class);
			Preconditions.checkBuilderRequirement(storageModule, OptionalStringSource.class);
			Preconditions.checkBuilderRequirement(networkModule, Scheduler.class);
			Preconditions.checkBuilderRequirement(sessionModule, Scheduler.class);
			Preconditions.checkBuilderRequirement(callModule, Scheduler.class);
            // Argument order is context, analytics, storage, network, session, call. The three Scheduler
            // values share a type, so swapping them compiles without warning.
            return new VoximplantComponentImpl(context, analyticsModule, storageModule, networkModule, sessionModule, callModule);
		}
	}

	public static final class VoximplantComponentImpl implements VoximplantComponent {

		public final VoximplantComponentImpl self = this;

		/**
		 * Despite its name, this holds the call.media.VideoStreamManager provider. It serves both
		 * getCallNotifier and createCallController.
		 */
		public Provider<call.media.VideoStreamManager> optionalTokenProvider;

		public Provider<AudioStateManager> callEngineFactory;

		/**
		 * Cached once per component and passed to both the router factory and the state manager
		 * factory, so both work on the same IAudioDeviceManager.
		 */
		public Provider<IAudioDeviceManager> audioManagerProvider;

		public Provider<AudioDeviceRouter> callControllerFactory;

		public Provider<Context> contextProvider;

		public Provider<ClientConfig> configProvider;

		public Provider<ExecutorService> executorProvider;

		public Provider<IClient> clientProvider;

		/**
		 * Caching wrapper over callControllerFactory: getCallSessionManager returns the same
		 * AudioDeviceRouter instance, typed as CallEntityListener, on every call.
		 */
		public Provider<CallEntityListener> callSessionManagerProvider;

		/**
		 * Caching wrapper over callEngineFactory, so getCallStateStore returns one
		 * AudioStateManager per component, typed as CallEntityController.
		 */
		public Provider<CallEntityController> callStateStoreProvider;

		public final ErrorConsumerFactory analyticsModule;

		public final OptionalStringSource storageModule;

		public final Scheduler networkModule;

		public final Scheduler sessionModule;

		public final Scheduler callModule;

        @Override
        public CallEntityListener getCallSessionManager() {
            return callSessionManagerProvider.get();
        }

        @Override
        public VideoStreamManager getCallNotifier() {
            return optionalTokenProvider.get();
        }

		/**
		 * Not cached: each call builds a new CallRepositoryImpl and a new ConnectionStatusMapper,
		 * while the VideoStreamManager and IClient it receives are the component's cached ones.
		 */
		public final CallRepositoryImpl createCallController() {
			return CallRepositoryFactory.newInstance(
					optionalTokenProvider.get(),
					storageModule,
					clientProvider.get(),
					networkModule,
					sessionModule,
					callModule,
					analyticsModule,
					new ConnectionStatusMapper()
			);
		}

		@Override
		public CallEntityController getCallStateStore() {
			return callStateStoreProvider.get();
		}

		@Override
		public CallManager getCallRepository() {
			// Two calls give two distinct repositories.
			return createCallController();
		}

		/**
		 * The module fields are set before initialize runs; initialize receives all six values but
		 * reads only context.
		 */
		public VoximplantComponentImpl(Context context, ErrorConsumerFactory analyticsModule, OptionalStringSource storageModule, Scheduler networkModule, Scheduler sessionModule, Scheduler callModule) {
			this.storageModule = storageModule;
			this.networkModule = networkModule;
			this.sessionModule = sessionModule;
			this.callModule = callModule;
			this.analyticsModule = analyticsModule;
            initialize(context, analyticsModule, storageModule, networkModule, sessionModule, callModule);
		}

		/**
		 * The annotation covers the raw Provider casts on the two DoubleCheck lines below, which
		 * serve the router and state manager objects under the listener and controller types.
		 */
		@SuppressWarnings("unchecked")
		public final void initialize(final Context context, final ErrorConsumerFactory analyticsModule, final OptionalStringSource storageModule, final Scheduler networkModule, final Scheduler sessionModule, final Scheduler callModule) {
			this.optionalTokenProvider = DoubleCheck.provider(VideoStreamManagerFactory.create());
			this.contextProvider = InstanceFactory.create(context);
			this.configProvider = DoubleCheck.provider(ClientConfigFactory.create());
			this.executorProvider = DoubleCheck.provider(ExecutorServiceFactory.create());
			// The context, config and executor providers are assigned first because
			// VoxClientFactory.create receives them; a provider assigned after this line would be
			// passed as null.
			this.clientProvider = DoubleCheck.provider(VoxClientFactory.create(contextProvider, configProvider, executorProvider));
			// audioManagerProvider is assigned inside this call's arguments, so it is already set
			// when callEngineFactory reads it below; the router factory itself is unscoped, and
			// its caching comes from the next line.
			this.callControllerFactory = AudioDeviceRouterFactory.create(audioManagerProvider = DoubleCheck.provider(AudioDeviceManagerFactory.create()), AudioDeviceMapperFactory.create());
			this.callSessionManagerProvider = DoubleCheck.provider((Provider) callControllerFactory);
			this.callEngineFactory = AudioStateManagerFactory.create(audioManagerProvider);
			this.callStateStoreProvider = DoubleCheck.provider((Provider) callEngineFactory);
		}
	}

}
