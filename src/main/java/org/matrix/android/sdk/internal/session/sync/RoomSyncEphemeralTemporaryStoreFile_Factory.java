/*
 * Supplies RoomSyncEphemeralTemporaryStoreFile instances from a directory File and a Moshi
 * instance. Both are resolved from their providers on every get() and passed to the constructor
 * through newInstance. Nothing is cached, so each call creates a new store object.
 */
package org.matrix.android.sdk.internal.session.sync;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

public final class RoomSyncEphemeralTemporaryStoreFile_Factory implements Factory<RoomSyncEphemeralTemporaryStoreFile> {
  private final Provider<File> fileDirectoryProvider;

  private final Provider<Moshi> moshiProvider;

  public RoomSyncEphemeralTemporaryStoreFile_Factory(Provider<File> fileDirectoryProvider,
      Provider<Moshi> moshiProvider) {
    this.fileDirectoryProvider = fileDirectoryProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public RoomSyncEphemeralTemporaryStoreFile get() {
    return newInstance(fileDirectoryProvider.get(), moshiProvider.get());
  }

  public static RoomSyncEphemeralTemporaryStoreFile_Factory create(
      Provider<File> fileDirectoryProvider, Provider<Moshi> moshiProvider) {
    return new RoomSyncEphemeralTemporaryStoreFile_Factory(fileDirectoryProvider, moshiProvider);
  }

  /**
   * Works without providers; the File and Moshi go straight to the constructor with no checks
   * here.
   */
  public static RoomSyncEphemeralTemporaryStoreFile newInstance(File fileDirectory,
      Moshi moshi) {
    return new RoomSyncEphemeralTemporaryStoreFile(fileDirectory, moshi);
  }
}
