/*
 * Dagger factory that builds an InitialSyncResponseParser from a Moshi instance and a
 * RoomSyncEphemeralTemporaryStore. get resolves both providers and hands them to newInstance,
 * which calls the constructor.
 */
package org.matrix.android.sdk.internal.session.sync.parsing;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.session.sync.RoomSyncEphemeralTemporaryStore;

public final class InitialSyncResponseParser_Factory implements Factory<InitialSyncResponseParser> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<RoomSyncEphemeralTemporaryStore> roomSyncEphemeralTemporaryStoreProvider;

  public InitialSyncResponseParser_Factory(Provider<Moshi> moshiProvider,
      Provider<RoomSyncEphemeralTemporaryStore> roomSyncEphemeralTemporaryStoreProvider) {
    this.moshiProvider = moshiProvider;
    this.roomSyncEphemeralTemporaryStoreProvider = roomSyncEphemeralTemporaryStoreProvider;
  }

  @Override
  public InitialSyncResponseParser get() {
    // Makes a new parser on every call and asks both providers each time, so a shared store or
    // Moshi comes only from scoping on those providers.
    return newInstance(moshiProvider.get(), roomSyncEphemeralTemporaryStoreProvider.get());
  }

  public static InitialSyncResponseParser_Factory create(Provider<Moshi> moshiProvider,
      Provider<RoomSyncEphemeralTemporaryStore> roomSyncEphemeralTemporaryStoreProvider) {
    return new InitialSyncResponseParser_Factory(moshiProvider, roomSyncEphemeralTemporaryStoreProvider);
  }

  /**
   * Skips the providers, so callers that already hold both dependencies can build a parser
   * directly.
   */
  public static InitialSyncResponseParser newInstance(Moshi moshi,
      RoomSyncEphemeralTemporaryStore roomSyncEphemeralTemporaryStore) {
    return new InitialSyncResponseParser(moshi, roomSyncEphemeralTemporaryStore);
  }
}
