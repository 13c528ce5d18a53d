/*
 * Supplies DefaultSpaceGetter objects to Dagger from a single RoomGetter provider. Each get()
 * resolves that provider once and passes the result to newInstance, which calls the
 * DefaultSpaceGetter constructor.
 */
package org.matrix.android.sdk.internal.session.room;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultSpaceGetter_Factory implements Factory<DefaultSpaceGetter> {
  private final Provider<RoomGetter> roomGetterProvider;

  public DefaultSpaceGetter_Factory(Provider<RoomGetter> roomGetterProvider) {
    this.roomGetterProvider = roomGetterProvider;
  }

  public static DefaultSpaceGetter_Factory create(Provider<RoomGetter> roomGetterProvider) {
    return new DefaultSpaceGetter_Factory(roomGetterProvider);
  }

  public static DefaultSpaceGetter newInstance(RoomGetter roomGetter) {
    return new DefaultSpaceGetter(roomGetter);
  }

  @Override
  public DefaultSpaceGetter get() {
    // A new DefaultSpaceGetter is returned on every call.
    return newInstance(roomGetterProvider.get());
  }
}
