/*
 * Supplies UploadChunkCheck to Dagger. Each get() call fetches the subscribe scheduler, observe
 * scheduler and chunk storage from their providers in that order and builds a new check;
 * newInstance does the same from already resolved values, so callers holding plain values can skip
 * providers.
 */
package app.chat.filetransfer;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import app.chat.KeyValueStorage;

public final class UploadChunkCheckFactory implements Factory<UploadChunkCheck> {
  private final Provider<Scheduler> subscribeOnProvider;

  private final Provider<Scheduler> observeOnProvider;

  private final Provider<KeyValueStorage> chunkStorageProvider;

  public UploadChunkCheckFactory(Provider<Scheduler> subscribeOnProvider,
      Provider<Scheduler> observeOnProvider, Provider<KeyValueStorage> chunkStorageProvider) {
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
    this.chunkStorageProvider = chunkStorageProvider;
  }

  @Override
  public UploadChunkCheck get() {
    return newInstance(subscribeOnProvider.get(), observeOnProvider.get(), chunkStorageProvider.get());
  }

  public static UploadChunkCheck newInstance(Scheduler subscribeOn, Scheduler observeOn,
      KeyValueStorage chunkStorage) {
    return new UploadChunkCheck(subscribeOn, observeOn, chunkStorage);
  }
}
