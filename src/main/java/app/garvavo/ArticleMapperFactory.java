/*
 * Supplies AppointmentHistorySourceImpl objects through the Provider interface: create stores two
 * providers, get draws one value from each, and newInstance passes them to the constructor in the
 * order repository then mapper.
 */
package app.garvavo;

import app.garvavo.api2.GarvavoRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.yandex.med.implementation.mappers.platform.ConsultationsModelMapper;

public final class ArticleMapperFactory implements Factory<AppointmentHistorySourceImpl> {
  public final Provider<GarvavoRepository> dataSourceProvider;

  public final Provider<ConsultationsModelMapper> mapperProvider;

  public ArticleMapperFactory(
      Provider<GarvavoRepository> dataSourceProvider,
      Provider<ConsultationsModelMapper> mapperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AppointmentHistorySourceImpl get() {
    // Both providers are queried on every call, so each get builds a fresh instance; whether the
    // dependencies are shared is up to the providers.
    return newInstance(dataSourceProvider.get(), mapperProvider.get());
  }

  public static ArticleMapperFactory create(
      Provider<GarvavoRepository> dataSourceProvider,
      Provider<ConsultationsModelMapper> mapperProvider) {
    return new ArticleMapperFactory(dataSourceProvider, mapperProvider);
  }

  public static AppointmentHistorySourceImpl newInstance(GarvavoRepository dataSource, ConsultationsModelMapper mapper) {
    return new AppointmentHistorySourceImpl(dataSource, mapper);
  }
}
