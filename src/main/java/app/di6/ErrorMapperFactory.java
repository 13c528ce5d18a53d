package app.di6;

import app.promotions3.PromotionsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.DependencyProvider;
import garvavo.api.PromotionsApi2;

/**
 * Supplies PromotionsApi2 through the static FacadeModule.bindCityFacade, built from a
 * PromotionsRepository. No module instance is held.
 */
public final class ErrorMapperFactory implements Factory<PromotionsApi2> {
  public final DependencyProvider<PromotionsRepository> providerField;

  public ErrorMapperFactory(DependencyProvider<PromotionsRepository> providerField) {
    this.providerField = providerField;
  }

  public static ErrorMapperFactory create(DependencyProvider<PromotionsRepository> providerField) {
    return new ErrorMapperFactory(providerField);
  }

  public static PromotionsApi2 provide(PromotionsRepository promotionsRepository) {
    return Preconditions.e(FacadeModule.bindCityFacade(promotionsRepository));
  }

  @Override
  public PromotionsApi2 get() {
    return provide(providerField.get());
  }
}
