/*
 * Builds DefaultRoomGetter objects for Dagger from two stored providers, one for a
 * RealmSessionProvider and one for a RoomFactory; get() takes one value from each provider and
 * passes both to newInstance, which calls the DefaultRoomGetter constructor.
 */
package org.matrix.android.sdk.internal.session.room;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.database.RealmSessionProvider;

public final class DefaultRoomGetter_Factory implements Factory<DefaultRoomGetter> {
  private final Provider<RealmSessionProvider> realmSessionProvider;

  private final Provider<RoomFactory> roomFactoryProvider;

  public DefaultRoomGetter_Factory(Provider<RealmSessionProvider> realmSessionProvider,
      Provider<RoomFactory> roomFactoryProvider) {
    this.realmSessionProvider = realmSessionProvider;
    this.roomFactoryProvider = roomFactoryProvider;
  }

  public static DefaultRoomGetter_Factory create(
      Provider<RealmSessionProvider> realmSessionProvider,
      Provider<RoomFactory> roomFactoryProvider) {
    return new DefaultRoomGetter_Factory(realmSessionProvider, roomFactoryProvider);
  }

  public static DefaultRoomGetter newInstance(RealmSessionProvider realmSessionProvider,
      RoomFactory roomFactory) {
    return new DefaultRoomGetter(realmSessionProvider, roomFactory);
  }

  @Override
  public DefaultRoomGetter get() {
    // Both providers are queried on every call, so this factory caches nothing, and whether
    // getters share a session provider or room factory depends only on how those providers are
    // scoped.
    return newInstance(realmSessionProvider.get(), roomFactoryProvider.get());
  }
}
