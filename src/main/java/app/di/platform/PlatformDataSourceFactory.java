/*
 * Dagger factory that builds a PlatformDataSource from a PlatformApi and a SearchResultMapper
 * obtained from its providers. get() resolves both and passes them to the static provide method,
 * which constructs a new instance each time.
 */
package app.di.platform;

import app.doctor.mapping.SearchResultMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.yandex.med.platform.implementation.network.api.PlatformApi;

public final class PlatformDataSourceFactory implements Factory<PlatformDataSource> {
  public final Provider<PlatformApi> platformApiProvider;

  public final Provider<SearchResultMapper> patientSourceProvider;

  public PlatformDataSourceFactory(Provider<PlatformApi> platformApiProvider,
      Provider<SearchResultMapper> patientSourceProvider) {
    this.platformApiProvider = platformApiProvider;
    this.patientSourceProvider = patientSourceProvider;
  }

  public static PlatformDataSourceFactory create(Provider<PlatformApi> platformApiProvider,
      Provider<SearchResultMapper> patientSourceProvider) {
    return new PlatformDataSourceFactory(platformApiProvider, patientSourceProvider);
  }

  public static PlatformDataSource provide(PlatformApi platformApiProvider,
      SearchResultMapper patientSourceProvider) {
    return new PlatformDataSource(platformApiProvider, patientSourceProvider);
  }

  @Override
 public PlatformDataSource get() {
    // The SearchResultMapper lands in the field named patientSource; the provider's name follows
    // that field, not the mapper's type.
    return provide(platformApiProvider.get(), patientSourceProvider.get());
  }
}
