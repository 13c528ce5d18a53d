package app.loadtimer;

import io.reactivex.Scheduler;
import app.chat.MessageProcessor;
import dagger.internal.Factory;
import garvavo.repository.SettingsStore;

public final class LoadingTimerWorkFactory implements Factory<LoadingTimerWork> {

    /**
     * Builds a new use case on every call, taking the same four dependencies as the constructor.
     */
    public static LoadingTimerWork create(Scheduler subscribeOn, Scheduler observeOn, SettingsStore loadingTimer, MessageProcessor eventSink) {
        return new LoadingTimerWork(subscribeOn, observeOn, loadingTimer, eventSink);
    }
}
