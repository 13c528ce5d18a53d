package app.loadtimer;

import ac.y_2;
import dagger.internal.Factory;
import garvavo.repository.SettingsStore;

public final class InitLoadingTimerWorkFactory implements Factory<InitLoadingTimerWork> {

    /**
     * Builds a new use case on every call; nothing is cached here.
     */
    public static InitLoadingTimerWork create(y_2 subscribeOn, y_2 observeOn, SettingsStore loadingTimer) {
        return new InitLoadingTimerWork(subscribeOn, observeOn, loadingTimer);
    }
}
