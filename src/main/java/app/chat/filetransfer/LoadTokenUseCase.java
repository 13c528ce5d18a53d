package app.chat.filetransfer;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import app.chat.KeyValueStorage;
import app.usecase.SingleUseCase;

/**
 * The token read is handed to Observable as a callable, so it runs when the call runs, not inside
 * create().
 */
public class LoadTokenUseCase extends SingleUseCase<String>{
    public final KeyValueStorage tokenStore;

    public LoadTokenUseCase(Scheduler subscribeOn,
                            Scheduler observeOn,
                            KeyValueStorage tokenStore) {
        super(subscribeOn, observeOn);
        this.tokenStore = tokenStore;
    }

    @Override
    public Observable<String> create() {
        return Observable.fromCallable(tokenStore::readAll);
    }
}
