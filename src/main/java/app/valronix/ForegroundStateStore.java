/*
 * Stores a foreground flag in preferences. true is written at once but false only after 500 ms, so
 * a quick false-then-true pair never records false. Each setFlag disposes the previous pending
 * write, and the constructor schedules false.
 */
package app.valronix;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import app.chat.FlagStore;
import app.chat.PreferenceStore;

import error.ErrorConsumerFactory;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ForegroundStateStore implements FlagStore {

    private final static String GARVAVO_IS_FOREGROUND = "GARVAVO_IS_FOREGROUND";

    public final PreferenceStore prefs;
    public final Scheduler ioScheduler;
    public final ErrorConsumerFactory errorHandler;
    public Disposable pendingUpdate;

    public ForegroundStateStore(PreferenceStore prefs, Scheduler ioScheduler, ErrorConsumerFactory errorHandler) {
        this.prefs = prefs;
        this.ioScheduler = ioScheduler;
        this.errorHandler = errorHandler;

       setFlag(false);
    }

    @Override
    public void setFlag(boolean value) {
        if (pendingUpdate != null && !pendingUpdate.isDisposed()) {
            pendingUpdate.dispose();
        }
        // Example: setFlag(false) at 0 ms, then setFlag(true) at 200 ms, disposes the delayed
        // false write, so only true is stored.
        pendingUpdate = Observable.just(value)
                .delay(value ? 0 : 500, TimeUnit.MILLISECONDS)
                .doOnNext(this::saveForeground)
                .subscribeOn(ioScheduler)
                .subscribe(b -> {
                }, errorHandler.createErrorConsumer());
    }

    @Override
    public boolean isFlag() {
        // With PreferencesStore, contains returns the stored boolean (false when absent), so this
        // reads the last written value rather than whether the key exists.
        return prefs.contains(GARVAVO_IS_FOREGROUND);
    }

    public final void saveForeground(boolean isForeground) {
        prefs.putBoolean(GARVAVO_IS_FOREGROUND, isForeground);
    }
}
