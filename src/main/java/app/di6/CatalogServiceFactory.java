/*
 * Dagger factory that supplies a PaymentMethodHolder from AppModule.provideCatalogService. That
 * method constructs a new DefaultAuthState on each call, so every get() returns a fresh object.
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import payment.PaymentMethodHolder;

public final class CatalogServiceFactory implements Factory<PaymentMethodHolder> {
  public final AppModule module;

  public CatalogServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PaymentMethodHolder get() {
    return provideCatalogService(module);
  }

  public static CatalogServiceFactory create(AppModule module) {
    return new CatalogServiceFactory(module);
  }

  public static PaymentMethodHolder provideCatalogService(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogService());
  }
}
