/*
 * Dagger factory for PromotionsApi2 that needs no module instance. Each get() fetches a
 * PromotionsRepository and passes it to the static FacadeModule.bindCityFacade, then returns
 * whatever that binds.
 */
package app.di6;

import app.promotions3.PromotionsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import garvavo.api.PromotionsApi2;

public final class ErrorMapperFactory implements Factory<PromotionsApi2> {
  public final Provider<PromotionsRepository> providerField;

  public ErrorMapperFactory(Provider<PromotionsRepository> providerField) {
    this.providerField = providerField;
  }

  public static ErrorMapperFactory create(Provider<PromotionsRepository> providerField) {
    return new ErrorMapperFactory(providerField);
  }

  /**
   * A null result from bindCityFacade makes checkNotNullFromProvides throw.
   */
  public static PromotionsApi2 provide(PromotionsRepository promotionsRepository) {
    return Preconditions.checkNotNullFromProvides(FacadeModule.bindCityFacade(promotionsRepository));
  }

  @Override
  public PromotionsApi2 get() {
    return provide(providerField.get());
  }
}
