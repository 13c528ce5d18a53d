/*
 * Dagger factory that builds a new LoadingTimerWork from four providers: the subscribe scheduler,
 * the observe scheduler, the settings store and the message processor that receives the event.
 */
package app.loadtimer;

import io.reactivex.Scheduler;
import app.chat.MessageProcessor;
import dagger.internal.Factory;
import javax.inject.Provider;
import garvavo.repository.SettingsStore;

public final class LoadingTimerWorkFactory implements Factory<LoadingTimerWork> {
    public final Provider<Scheduler> subscribeOnProvider;

    public final Provider<Scheduler> observeOnProvider;

    public final Provider<SettingsStore> loadingTimerProvider;

    public final Provider<MessageProcessor> eventSinkProvider;

    public LoadingTimerWorkFactory(Provider<Scheduler> subscribeOnProvider, Provider<Scheduler> observeOnProvider, Provider<SettingsStore> loadingTimerProvider, Provider<MessageProcessor> eventSinkProvider) {
        this.subscribeOnProvider = subscribeOnProvider;
        this.observeOnProvider = observeOnProvider;
        this.loadingTimerProvider = loadingTimerProvider;
        this.eventSinkProvider = eventSinkProvider;
    }

    @Override
    public LoadingTimerWork get() {
        // All four providers are asked again on every call, so each get returns a fresh work
        // object.
        return create(subscribeOnProvider.get(), observeOnProvider.get(), loadingTimerProvider.get(), eventSinkProvider.get());
    }

    /**
     * Wraps the four providers in a new factory, keeping the constructor's argument order.
     */
    public static LoadingTimerWorkFactory create(Provider<Scheduler> subscribeOnProvider, Provider<Scheduler> observeOnProvider, Provider<SettingsStore> loadingTimerProvider, Provider<MessageProcessor> eventSinkProvider) {
        return new LoadingTimerWorkFactory(subscribeOnProvider, observeOnProvider, loadingTimerProvider, eventSinkProvider);
    }


    /**
     * Builds the work object straight from resolved dependencies, skipping the providers; get
     * delegates here.
     */
    public static LoadingTimerWork create(Scheduler subscribeOn, Scheduler observeOn, SettingsStore loadingTimer, MessageProcessor eventSink) {
        return new LoadingTimerWork(subscribeOn, observeOn, loadingTimer, eventSink);
    }
}
