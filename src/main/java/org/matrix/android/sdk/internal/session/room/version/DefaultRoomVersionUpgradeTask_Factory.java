/*
 * Supplies DefaultRoomVersionUpgradeTask objects to the dependency graph: it keeps three
 * providers, and get() resolves them and hands the results through newInstance to the task
 * constructor. The static create() builds the factory from providers, while newInstance() serves
 * callers that already hold concrete dependencies.
 */
package org.matrix.android.sdk.internal.session.room.version;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.network.GlobalErrorReceiver;
import org.matrix.android.sdk.internal.session.room.RoomAPI;

/**
 * Each get() builds a new DefaultRoomVersionUpgradeTask. The RealmConfiguration is read from its
 * provider at that point rather than captured when the factory is made.
 */
public final class DefaultRoomVersionUpgradeTask_Factory implements Factory<DefaultRoomVersionUpgradeTask> {
  private final Provider<RoomAPI> roomAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  /**
   * Providers are only stored here and none is called, so building the factory resolves no
   * dependency until the first get().
   */
  public DefaultRoomVersionUpgradeTask_Factory(Provider<RoomAPI> roomAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public DefaultRoomVersionUpgradeTask get() {
    // Order is roomAPI, globalErrorReceiver, realmConfiguration, matching newInstance and the task
    // constructor.
    return newInstance(roomAPIProvider.get(), globalErrorReceiverProvider.get(), realmConfigurationProvider.get());
  }

  /**
   * Same result as calling the constructor, offered as a static entry point for wiring code.
   */
  public static DefaultRoomVersionUpgradeTask_Factory create(Provider<RoomAPI> roomAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new DefaultRoomVersionUpgradeTask_Factory(roomAPIProvider, globalErrorReceiverProvider, realmConfigurationProvider);
  }

  /**
   * Takes resolved values directly, so a task can be built without any provider; each argument is
   * passed on in the same order.
   */
  public static DefaultRoomVersionUpgradeTask newInstance(RoomAPI roomAPI,
      GlobalErrorReceiver globalErrorReceiver, RealmConfiguration realmConfiguration) {
    return new DefaultRoomVersionUpgradeTask(roomAPI, globalErrorReceiver, realmConfiguration);
  }
}
