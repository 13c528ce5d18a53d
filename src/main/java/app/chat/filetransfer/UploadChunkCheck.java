/*
 * Records a chunk index against an upload id in key-value storage and reports whether that write
 * succeeded. The work sits in fromCallable, so nothing touches storage until the observable is
 * subscribed.
 */
package app.chat.filetransfer;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import app.chat.KeyValueStorage;
import app.usecase.BiParamSingleUseCase;

public class UploadChunkCheck extends BiParamSingleUseCase<Boolean, String, Integer> {
    public final KeyValueStorage chunkStorage;

    public UploadChunkCheck(Scheduler subscribeOn,
                            Scheduler observeOn,
                            KeyValueStorage chunkStorage) {
        super(subscribeOn, observeOn);
        this.chunkStorage = chunkStorage;
    }

    @Override
    public Observable<Boolean> create(String uploadId, Integer index) {
        return Observable.fromCallable(() -> checkChunk(uploadId, index));
    }

    public final Boolean checkChunk(String uploadId, Integer index) throws Exception {
        boolean success = chunkStorage.putLong(uploadId, index);
        // A false result from putLong clears the whole entry for this upload id before false is
        // returned.
        if (!success) {
            chunkStorage.remove(uploadId);
        }
        return success;
    }
}
