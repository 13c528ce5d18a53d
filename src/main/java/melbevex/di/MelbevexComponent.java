package melbevex.di;

import io.reactivex.Scheduler;

import android.content.Context;

import app.call.core.CallManager;
import app.call.ui.CallEntityController;
import app.call.ui.CallEntityListener;
import app.call.ui.VideoStreamManager;
import app.optional.source.OptionalStringSource;
import error.ErrorConsumerFactory;

/**
 * Entry point for call objects. Its implementation is only produced by
 * MelbevexComponentBuilder.build().
 */
public interface MelbevexComponent {

	VideoStreamManager getCallNotifier();

	CallEntityListener getCallSessionManager();

	CallEntityController getCallStateStore();

	CallManager getCallRepository();

	/**
	 * build() requires every setter below to have been called; a missing input fails the build.
	 */
	interface MelbevexComponentBuilder {

		/**
		 * Call, session and network modules share the Scheduler type, so mixing them up still compiles.
		 */
		MelbevexComponentBuilder setCallModule(Scheduler module);

		MelbevexComponentBuilder setSessionModule(Scheduler module);

		MelbevexComponentBuilder setStorageModule(OptionalStringSource module);

		MelbevexComponentBuilder setContext(Context context);

		MelbevexComponentBuilder setAnalyticsModule(ErrorConsumerFactory analyticsModule);

		MelbevexComponentBuilder setNetworkModule(final Scheduler networkModule);

		MelbevexComponent build();
	}
}
