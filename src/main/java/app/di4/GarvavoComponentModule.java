/*
 * Static providers that assemble a VoximplantComponent and then hand out call-related objects read
 * from it. buildComponent has to produce the component first, because provideCallManager,
 * provideCallEntityListener, provideCallEntityController and provideVideoStreamManager take it as
 * input and only call getters on it. Whether those getters return shared or new objects is decided
 * by the component, not here.
 */
package app.di4;

import android.content.Context;

import app.chat.PreferenceStore;
import app.chat.ChatStore;

import app.call.ui.CallEntityListener;
import app.call.core.CallManager;
import app.call.ui.VideoStreamManager;

import app.call.ui.CallEntityController;

import app.optional.source.OptionalStringSource;

import app.valronix.ChatStorage;

import error.ErrorConsumerFactory;

import voximplant.di.DaggerVoximplantComponent;
import voximplant.di.VoximplantComponent;

public abstract class GarvavoComponentModule {
    /**
     * Independent of the component; builds a new ChatStorage on each call.
     */
    public static ChatStore provideChatStore(PreferenceStore preferences) {
        return new ChatStorage(preferences);
    }

    public static VoximplantComponent buildComponent(Context context, ErrorConsumerFactory messenger,
                                              io.reactivex.Scheduler remoteScheduler, io.reactivex.Scheduler localScheduler,
                                              io.reactivex.Scheduler computationScheduler, OptionalStringSource tokenHolder) {
        // Each builder setter receives one argument, and the three schedulers go to differently
        // named modules, so the order of remoteScheduler, localScheduler and computationScheduler
        // matters and swapping two of them still compiles.
        return DaggerVoximplantComponent.builder()
                .setAnalyticsModule(messenger)
                .setContext(context)
                .setStorageModule(tokenHolder)
                .setNetworkModule(remoteScheduler)
                .setSessionModule(localScheduler)
                .setCallModule(computationScheduler)
                .build();
    }

    public static CallManager provideCallManager(VoximplantComponent component) {
        return component.getCallRepository();
    }

    public static CallEntityListener provideCallEntityListener(VoximplantComponent component) {
        return component.getCallSessionManager();
    }

    public static CallEntityController provideCallEntityController(VoximplantComponent component) {
        return component.getCallStateStore();
    }

    public static VideoStreamManager provideVideoStreamManager(VoximplantComponent component) {
        return component.getCallNotifier();
    }
}
