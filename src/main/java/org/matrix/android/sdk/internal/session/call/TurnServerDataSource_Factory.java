/*
 * Builds TurnServerDataSource instances for Dagger. get() reads a GetTurnServerTask from its
 * provider and passes it to newInstance, which calls the constructor.
 */
package org.matrix.android.sdk.internal.session.call;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TurnServerDataSource_Factory implements Factory<TurnServerDataSource> {
  private final Provider<GetTurnServerTask> turnServerTaskProvider;

  public TurnServerDataSource_Factory(Provider<GetTurnServerTask> turnServerTaskProvider) {
    this.turnServerTaskProvider = turnServerTaskProvider;
  }

  @Override
  public TurnServerDataSource get() {
    // The task is resolved per get(), not when create() builds the factory.
    return newInstance(turnServerTaskProvider.get());
  }

  public static TurnServerDataSource_Factory create(Provider<GetTurnServerTask> turnServerTaskProvider) {
    return new TurnServerDataSource_Factory(turnServerTaskProvider);
  }

  public static TurnServerDataSource newInstance(GetTurnServerTask turnServerTask) {
    return new TurnServerDataSource(turnServerTask);
  }
}
