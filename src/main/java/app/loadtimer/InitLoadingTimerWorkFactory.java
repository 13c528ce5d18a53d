package app.loadtimer;

import io.reactivex.Scheduler;
import dagger.internal.Factory;
import garvavo.repository.SettingsStore;

public final class InitLoadingTimerWorkFactory implements Factory<InitLoadingTimerWork> {

    /**
     * Builds a new use case on every call; nothing is cached here.
     */
    public static InitLoadingTimerWork create(Scheduler subscribeOn, Scheduler observeOn, SettingsStore loadingTimer) {
        return new InitLoadingTimerWork(subscribeOn, observeOn, loadingTimer);
    }
}
