/*
 * Maps a path to the observable that the remote-files key-value storage returns for it. create
 * adds no operators, so emissions, errors and emptiness all come straight from getObservable.
 */
package app.chat.filetransfer;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import app.chat.KeyValueStorage;
import app.usecase.ParamSingleUseCase;

public class ResolveUrlUseCase extends ParamSingleUseCase<String, String> {
    public final KeyValueStorage remoteFiles;

    public ResolveUrlUseCase(Scheduler subscribeOn, Scheduler observeOn, KeyValueStorage remoteFiles) {
        super(subscribeOn, observeOn);
        this.remoteFiles = remoteFiles;
    }

    @Override
    public Observable<String> create(String path) {
        return remoteFiles.getObservable(path);
    }
}
