package app.loadtimer;

import ac.a_2;
import ac.y_2;
import app.usecase.CompletableUseCase;
import garvavo.repository.SettingsStore;

/**
 * Writes the timer setting under INIT_LOADING_TIMER_KEY. LoadingTimerWork reads the same key, so
 * both strings must stay equal.
 */
public class InitLoadingTimerWork extends CompletableUseCase {

    public final SettingsStore loadingTimer;

    public InitLoadingTimerWork(y_2 subscribeOn, y_2 observeOn, SettingsStore loadingTimer) {
        super(subscribeOn, observeOn);
        this.loadingTimer = loadingTimer;
    }

    @Override
    public a_2 create() {
        return a_2.o(this::startLoadingTimer);
    }

    private void startLoadingTimer() throws Exception {
        loadingTimer.saveSetting("INIT_LOADING_TIMER_KEY");
    }
}
