/*
 * Dagger factory that supplies a PromotionsRepository by calling createAppConfig() on the held
 * NetworkModule each time get() runs. A null result makes checkNotNullFromProvides throw
 * NullPointerException.
 */
package app.di6;

import app.promotions3.PromotionsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsFactory implements Factory<PromotionsRepository> {
  public final NetworkModule module;

  public AnalyticsFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public PromotionsRepository get() {
    return provideAnalytics(module);
  }

  public static AnalyticsFactory create(NetworkModule module) {
    return new AnalyticsFactory(module);
  }

  public static PromotionsRepository provideAnalytics(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createAppConfig());
  }
}
