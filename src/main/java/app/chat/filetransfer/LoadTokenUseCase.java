package app.chat.filetransfer;

import reactive.ApiCall;
import reactive.Scheduler;

import app.chat.KeyValueStorage;
import app.usecase.SingleUseCase;

/**
 * The token read is handed to ApiCall as a callable, so it runs when the call runs, not inside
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
    public ApiCall<String> create() {
        return ApiCall.fromCallable(tokenStore::readAll);
    }
}
