/*
 * Dagger factory for InboxNotificationsLoader. The static provideInboxDataSource asks
 * NetworkModule.provideInboxDataSource for a loader and rejects a null result.
 */
package app.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.responses.InboxNotificationsLoader;

public final class InboxDataSourceFactory implements Factory<InboxNotificationsLoader> {
  public final NetworkModule module;

  public InboxDataSourceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public InboxNotificationsLoader get() {
    // The module builds a new InboxNotificationMapper each time, so every get() returns a distinct
    // loader.
    return provideInboxDataSource(module);
  }

  public static InboxDataSourceFactory create(NetworkModule module) {
    return new InboxDataSourceFactory(module);
  }

  public static InboxNotificationsLoader provideInboxDataSource(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInboxDataSource());
  }
}
