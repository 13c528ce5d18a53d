/*
 * Gives Dagger DefaultPermalinkService objects. Each get call takes a PermalinkFactory from the
 * stored provider and wraps it in a new service.
 */
package org.matrix.android.sdk.internal.session.permalinks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPermalinkService_Factory implements Factory<DefaultPermalinkService> {
  private final Provider<PermalinkFactory> permalinkFactoryProvider;

  public DefaultPermalinkService_Factory(Provider<PermalinkFactory> permalinkFactoryProvider) {
    this.permalinkFactoryProvider = permalinkFactoryProvider;
  }

  @Override
  public DefaultPermalinkService get() {
    // The PermalinkFactory is resolved on each call, so the provider's scoping decides whether
    // services share one factory.
    return newInstance(permalinkFactoryProvider.get());
  }

  public static DefaultPermalinkService_Factory create(
      Provider<PermalinkFactory> permalinkFactoryProvider) {
    return new DefaultPermalinkService_Factory(permalinkFactoryProvider);
  }

  public static DefaultPermalinkService newInstance(PermalinkFactory permalinkFactory) {
    return new DefaultPermalinkService(permalinkFactory);
  }
}
