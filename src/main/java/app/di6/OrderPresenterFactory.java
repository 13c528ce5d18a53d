/*
 * Holds only providers and no module instance, since FacadeModule.bindVisitFacade is static. Each
 * get() resolves all six providers left to right and passes the results in the same positions to
 * bindVisitFacade. A null facade throws NullPointerException.
 */
package app.di6;

import api.DoctorsSource;
import api.FavoriteDoctorsRepository;
import app.resources2.StringResolver;
import app.util2.GarvavoServicePriceFormatter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.yandex.med.implementation.mappers.GarvavoMapper;
import garvavo.api.GarvavoApi2;
import garvavo.repository.GarvavoBasicApi;

/**
 * Supplies GarvavoApi2 through the static FacadeModule.bindVisitFacade from six dependencies.
 * StringResolver here is app.resources2's type, not the app.text one that AppModule uses.
 */
public final class OrderPresenterFactory implements Factory<GarvavoApi2> {
  /**
   * orderSource yields the StringResolver. Field names in this class do not describe their types,
   * so match them by type when editing.
   */
  public final Provider<StringResolver> orderSource;

  public final Provider<FavoriteDoctorsRepository> cartSource;

  /**
   * clockSource yields GarvavoBasicApi, and storageSource below yields the price formatter.
   */
  public final Provider<GarvavoBasicApi> clockSource;

  public final Provider<GarvavoServicePriceFormatter> storageSource;

  public final Provider<GarvavoMapper> mapperSource;

  /**
   * settingsSource yields the DoctorsSource, which is the last argument to bindVisitFacade.
   */
  public final Provider<DoctorsSource> settingsSource;

  public OrderPresenterFactory(Provider<StringResolver> orderSource,
      Provider<FavoriteDoctorsRepository> cartSource, Provider<GarvavoBasicApi> clockSource,
      Provider<GarvavoServicePriceFormatter> storageSource, Provider<GarvavoMapper> mapperSource,
      Provider<DoctorsSource> settingsSource) {
    this.orderSource = orderSource;
    this.cartSource = cartSource;
    this.clockSource = clockSource;
    this.storageSource = storageSource;
    this.mapperSource = mapperSource;
    this.settingsSource = settingsSource;
  }

  @Override
  public GarvavoApi2 get() {
    // All six providers are called on every get(), so any unscoped provider builds a new
    // dependency each time a GarvavoApi2 is requested.
    return provideOrderPresenter(orderSource.get(), cartSource.get(), clockSource.get(), storageSource.get(), mapperSource.get(), settingsSource.get());
  }

  public static OrderPresenterFactory create(Provider<StringResolver> orderSource,
      Provider<FavoriteDoctorsRepository> cartSource, Provider<GarvavoBasicApi> clockSource,
      Provider<GarvavoServicePriceFormatter> storageSource, Provider<GarvavoMapper> mapperSource,
      Provider<DoctorsSource> settingsSource) {
    return new OrderPresenterFactory(orderSource, cartSource, clockSource, storageSource, mapperSource, settingsSource);
  }

  public static GarvavoApi2 provideOrderPresenter(StringResolver orderSource,
      FavoriteDoctorsRepository cartSource, GarvavoBasicApi clockSource,
      GarvavoServicePriceFormatter storageSource, GarvavoMapper mapperSource,
      DoctorsSource settingsSource) {
    return Preconditions.checkNotNullFromProvides(FacadeModule.bindVisitFacade(orderSource, cartSource, clockSource, storageSource, mapperSource, settingsSource));
  }
}
