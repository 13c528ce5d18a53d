/*
 * Dagger factory that supplies a ReferralDao. Each get() resolves the AppComponent from its
 * provider and passes it to ClientModule3.provideReferralDao. This AppComponent is the app.di7
 * type, not the one in this package. A null DAO throws NullPointerException.
 */
package app.di6;

import app.data.dao.ReferralDao;
import app.di7.AppComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CartRepositoryFactory implements Factory<ReferralDao> {
  public final ClientModule3 module;

  public final Provider<AppComponent> provider;

  public CartRepositoryFactory(ClientModule3 module, Provider<AppComponent> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ReferralDao get() {
    return provideCartRepository(module, provider.get());
  }

  public static CartRepositoryFactory create(ClientModule3 module,
      Provider<AppComponent> provider) {
    return new CartRepositoryFactory(module, provider);
  }

  public static ReferralDao provideCartRepository(ClientModule3 instance, AppComponent provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideReferralDao(provider));
  }
}
