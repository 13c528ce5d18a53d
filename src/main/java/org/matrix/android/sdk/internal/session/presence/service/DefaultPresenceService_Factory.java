/*
 * Builds DefaultPresenceService objects for Dagger from four providers: the String user id, the
 * set and get presence tasks, and DefaultLightweightSettingsStorage. The constructor and create
 * only store the providers, so nothing is resolved until get is called. get then reads all four
 * providers and passes the values to newInstance, which calls the service constructor directly.
 */
package org.matrix.android.sdk.internal.session.presence.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.session.presence.service.task.GetPresenceTask;
import org.matrix.android.sdk.internal.session.presence.service.task.SetPresenceTask;
import org.matrix.android.sdk.internal.settings.DefaultLightweightSettingsStorage;

public final class DefaultPresenceService_Factory implements Factory<DefaultPresenceService> {
  /**
   * Provides the String user id. It is read again on each get call, and this factory keeps no copy
   * of the value.
   */
  private final Provider<String> userIdProvider;

  private final Provider<SetPresenceTask> setPresenceTaskProvider;

  private final Provider<GetPresenceTask> getPresenceTaskProvider;

  private final Provider<DefaultLightweightSettingsStorage> lightweightSettingsStorageProvider;

  public DefaultPresenceService_Factory(Provider<String> userIdProvider,
      Provider<SetPresenceTask> setPresenceTaskProvider,
      Provider<GetPresenceTask> getPresenceTaskProvider,
      Provider<DefaultLightweightSettingsStorage> lightweightSettingsStorageProvider) {
    this.userIdProvider = userIdProvider;
    this.setPresenceTaskProvider = setPresenceTaskProvider;
    this.getPresenceTaskProvider = getPresenceTaskProvider;
    this.lightweightSettingsStorageProvider = lightweightSettingsStorageProvider;
  }

  @Override
  public DefaultPresenceService get() {
    // Java evaluates the arguments left to right, so the providers are consulted in field order.
    // Each call returns a new DefaultPresenceService. A null provider throws NullPointerException
    // here, because the constructor stores providers without checking them.
    return newInstance(userIdProvider.get(), setPresenceTaskProvider.get(), getPresenceTaskProvider.get(), lightweightSettingsStorageProvider.get());
  }

  public static DefaultPresenceService_Factory create(Provider<String> userIdProvider,
      Provider<SetPresenceTask> setPresenceTaskProvider,
      Provider<GetPresenceTask> getPresenceTaskProvider,
      Provider<DefaultLightweightSettingsStorage> lightweightSettingsStorageProvider) {
    return new DefaultPresenceService_Factory(userIdProvider, setPresenceTaskProvider, getPresenceTaskProvider, lightweightSettingsStorageProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the service without providers.
   * The arguments go to the DefaultPresenceService constructor in the same order.
   */
  public static DefaultPresenceService newInstance(String userId, SetPresenceTask setPresenceTask,
      GetPresenceTask getPresenceTask, DefaultLightweightSettingsStorage lightweightSettingsStorage) {
    return new DefaultPresenceService(userId, setPresenceTask, getPresenceTask, lightweightSettingsStorage);
  }
}
