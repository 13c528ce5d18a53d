/*
 * Dagger factory that supplies a SubscriptionApi2 from AnalyticsModule.createLogger, calling the
 * module again on every get.
 */
package app.di4;

import app.promotions3.SubscriptionApi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This SubscriptionApi2 is the app.promotions3 type, not the garvavo.api one injected into
 * SubscriptionPresenter.
 */
public final class RepositoryFactory implements Factory<SubscriptionApi2> {
  public final AnalyticsModule module;

  public RepositoryFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public SubscriptionApi2 get() {
    return provideRepository(module);
  }

  public static RepositoryFactory create(AnalyticsModule module) {
    return new RepositoryFactory(module);
  }

  public static SubscriptionApi2 provideRepository(AnalyticsModule instance) {
    // checkNotNullFromProvides turns a null from createLogger into an exception here rather than a
    // later NullPointerException in the caller.
    return Preconditions.checkNotNullFromProvides(instance.createLogger());
  }
}
