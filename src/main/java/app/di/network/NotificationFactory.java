/*
 * Dagger factory that returns the FeedbackMapper from NetworkModule.provideFeedbackStore, checked
 * against null; that type is what NetworkModule2.garneZoDetailRepository takes as its mapper.
 */
package app.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import network.mapper.FeedbackMapper;

public final class NotificationFactory implements Factory<FeedbackMapper> {
  public final NetworkModule component;

  public NotificationFactory(NetworkModule component) {
    this.component = component;
  }

  public static NotificationFactory create(NetworkModule component) {
    return new NotificationFactory(component);
  }

  public static FeedbackMapper provide(NetworkModule component) {
    return Preconditions.checkNotNullFromProvides(component.provideFeedbackStore());
  }

  @Override
  public FeedbackMapper get() {
    // Each call goes back to the module; nothing is held here.
    return provide(component);
  }
}
