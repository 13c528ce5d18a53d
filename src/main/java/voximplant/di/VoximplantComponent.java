/*
 * Declares what the call feature's object graph hands out (a video stream manager, a call entity
 * listener, a call entity controller and a call manager) and the builder, which must receive a
 * context and five modules before build.
 */
package voximplant.di;

import io.reactivex.Scheduler;

import android.content.Context;

import app.call.core.CallManager;
import app.call.ui.CallEntityController;
import app.call.ui.CallEntityListener;
import app.call.ui.VideoStreamManager;
import app.optional.source.OptionalStringSource;
import error.ErrorConsumerFactory;

public interface VoximplantComponent {

	VideoStreamManager getCallNotifier();

	CallEntityListener getCallSessionManager();

	CallEntityController getCallStateStore();

	/**
	 * In DaggerVoximplantComponent each call returns a new repository, unlike the other three
	 * getters, which return one cached object per component.
	 */
	CallManager getCallRepository();

	interface VoximplantComponentBuilder {

		/**
		 * Call, session and network modules share the Scheduler type, so mixing them up still compiles.
		 */
		VoximplantComponentBuilder setCallModule(Scheduler module);

		VoximplantComponentBuilder setSessionModule(Scheduler module);

		VoximplantComponentBuilder setStorageModule(OptionalStringSource module);

		VoximplantComponentBuilder setContext(Context context);

		VoximplantComponentBuilder setAnalyticsModule(ErrorConsumerFactory analyticsModule);

		VoximplantComponentBuilder setNetworkModule(final Scheduler networkModule);

		VoximplantComponent build();
	}
}
