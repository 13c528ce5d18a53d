/*
 * Hands RoomDataSource objects to Dagger. The stored Monarchy provider is resolved inside get(),
 * and newInstance() passes that value straight to the RoomDataSource constructor.
 */
package org.matrix.android.sdk.internal.session.room;

import dagger.internal.Factory;

import javax.inject.Provider;

import monarchy.Monarchy;

/**
 * Produces a new RoomDataSource per get(), wrapping whatever Monarchy the provider returns at that
 * moment.
 */
public final class RoomDataSource_Factory implements Factory<RoomDataSource> {
  private final Provider<Monarchy> monarchyProvider;

  public RoomDataSource_Factory(Provider<Monarchy> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public RoomDataSource get() {
    return newInstance(monarchyProvider.get());
  }

  /**
   * Only wraps the provider. Nothing is resolved until get() runs.
   */
  public static RoomDataSource_Factory create(Provider<Monarchy> monarchyProvider) {
    return new RoomDataSource_Factory(monarchyProvider);
  }

  public static RoomDataSource newInstance(Monarchy monarchy) {
    return new RoomDataSource(monarchy);
  }
}
