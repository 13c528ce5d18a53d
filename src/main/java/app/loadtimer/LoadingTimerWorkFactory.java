package app.loadtimer;

import ac.y_2;
import app.chat.MessageProcessor;
import dagger.internal.Factory;
import garvavo.repository.SettingsStore;

public final class LoadingTimerWorkFactory implements Factory<LoadingTimerWork> {

    /**
     * Builds a new use case on every call, taking the same four dependencies as the constructor.
     */
    public static LoadingTimerWork create(y_2 subscribeOn, y_2 observeOn, SettingsStore loadingTimer, MessageProcessor eventSink) {
        return new LoadingTimerWork(subscribeOn, observeOn, loadingTimer, eventSink);
    }
}
