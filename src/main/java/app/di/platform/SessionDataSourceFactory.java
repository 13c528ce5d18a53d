/*
 * Dagger factory that builds a new SessionDataSource from a PlatformApi, a SearchRequestMapper and
 * a SessionMapper, each drawn from its provider on every get(). The static provide method holds
 * the construction, so a component can call it directly with ready values.
 */
package app.di.platform;

import app.doctor.mapping.SearchRequestMapper;
import app.doctor.mapping.SessionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.yandex.med.platform.implementation.network.api.PlatformApi;

public final class SessionDataSourceFactory implements Factory<SessionDataSource> {
  public final Provider<PlatformApi> platformApiProvider;

  /**
   * Named sessionProvider after the SessionDataSource field it fills, though it supplies a
   * SearchRequestMapper; mapperProvider supplies the SessionMapper that mapSession uses.
   */
  public final Provider<SearchRequestMapper> sessionProvider;

  public final Provider<SessionMapper> mapperProvider;

  public SessionDataSourceFactory(Provider<PlatformApi> platformApiProvider,
      Provider<SearchRequestMapper> sessionProvider, Provider<SessionMapper> mapperProvider) {
    this.platformApiProvider = platformApiProvider;
    this.sessionProvider = sessionProvider;
    this.mapperProvider = mapperProvider;
  }

  public static SessionDataSourceFactory create(
      Provider<PlatformApi> platformApiProvider,
      Provider<SearchRequestMapper> sessionProvider, Provider<SessionMapper> mapperProvider) {
    return new SessionDataSourceFactory(platformApiProvider, sessionProvider, mapperProvider);
  }

  public static SessionDataSource provide(PlatformApi platformApiProvider,
                                         SearchRequestMapper sessionProvider,
                                         SessionMapper mapperProvider) {
    return new SessionDataSource(platformApiProvider, sessionProvider, mapperProvider);
  }

  @Override
   public SessionDataSource get() {
    return provide(platformApiProvider.get(), sessionProvider.get(), mapperProvider.get());
  }
}
