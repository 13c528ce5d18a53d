/*
 * Builds DefaultEventStreamService objects on demand: the factory keeps a provider of
 * StreamEventsManager, and each get call resolves it and hands the result to newInstance, which
 * only invokes the constructor.
 */
package org.matrix.android.sdk.internal.session;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultEventStreamService_Factory implements Factory<DefaultEventStreamService> {
  private final Provider<StreamEventsManager> streamEventsManagerProvider;

  public DefaultEventStreamService_Factory(Provider<StreamEventsManager> streamEventsManagerProvider) {
    this.streamEventsManagerProvider = streamEventsManagerProvider;
  }

  @Override
  public DefaultEventStreamService get() {
    // Nothing is cached here, so every call yields a new service wrapping whatever manager the
    // provider returns.
    return newInstance(streamEventsManagerProvider.get());
  }

  public static DefaultEventStreamService_Factory create(
      Provider<StreamEventsManager> streamEventsManagerProvider) {
    return new DefaultEventStreamService_Factory(streamEventsManagerProvider);
  }

  public static DefaultEventStreamService newInstance(StreamEventsManager streamEventsManager) {
    return new DefaultEventStreamService(streamEventsManager);
  }
}
