/*
 * Publishes the status, waits one second after a failed connect, then moves back to Connecting.
 * The timer is held in disposables, so leaving the state earlier cancels the retry through onExit.
 */
package call.state;

import androidx.annotation.NonNull;

import app.call.core.VoxClient;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public final class ConnectionFailedState extends BaseState {

    public final CompositeDisposable disposables = new CompositeDisposable();

    public ConnectionFailedState(@NonNull VoxClient owner) {
        super(owner);
    }

    @Override
    public void onExit() {
        disposables.dispose();
    }

    /**
     * Timer callback on the main scheduler; the tick value is unused.
     */
    public final void retryBroken(Long l) throws Exception {
        getOwner().setState(StateFactory.createConnecting(getOwner()));
    }

    @Override
    public void onEnter() {
        getOwner().notifyConnectionStatusChanged();

        disposables.add(
                // retry the connection after one second
                Observable.timer(1L, TimeUnit.SECONDS, getOwner().getWorkerScheduler())
                .observeOn(getOwner().getMainScheduler())
                .subscribe(this::retryBroken));
    }

    @Override
    public String toString() {
        return "ConnectionFailedState";
    }
}
