/*
 * Use case that stores a timer setting under the key that LoadingTimerWork later reads.
 */
package app.loadtimer;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import app.usecase.CompletableUseCase;
import garvavo.repository.SettingsStore;

public class InitLoadingTimerWork extends CompletableUseCase {

    public final SettingsStore loadingTimer;

    public InitLoadingTimerWork(Scheduler subscribeOn, Scheduler observeOn, SettingsStore loadingTimer) {
        super(subscribeOn, observeOn);
        this.loadingTimer = loadingTimer;
    }

    @Override
    public Completable create() {
        // fromAction delays the write until something subscribes. An exception thrown by
        // saveSetting becomes the Completable's error.
        return Completable.fromAction(this::startLoadingTimer);
    }

    private void startLoadingTimer() throws Exception {
        loadingTimer.saveSetting("INIT_LOADING_TIMER_KEY");
    }
}
