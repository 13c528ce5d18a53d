/*
 * Each get() resolves the DAO and passes it to FacadeModule.bindLogoutFacade. A null facade throws
 * NullPointerException. UserRepositoryFactory supplies the same GarvavoSessionDao type from
 * ClientModule3. Here the DAO provider is held in the field named settingsSource.
 */
package app.di6;

import app.data.dao.GarvavoSessionDao;
import app.data.LogoutFacade;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies LogoutFacade through the static FacadeModule.bindLogoutFacade from a GarvavoSessionDao
 * resolved on every get(). No module instance is held.
 */
public final class ErrorReporterFactory implements Factory<LogoutFacade> {
  public final Provider<GarvavoSessionDao> settingsSource;

  public ErrorReporterFactory(Provider<GarvavoSessionDao> settingsSource) {
    this.settingsSource = settingsSource;
  }

  @Override
  public LogoutFacade get() {
    return provideErrorReporter(settingsSource.get());
  }

  public static ErrorReporterFactory create(Provider<GarvavoSessionDao> settingsSource) {
    return new ErrorReporterFactory(settingsSource);
  }

  public static LogoutFacade provideErrorReporter(GarvavoSessionDao settingsSource) {
    return Preconditions.checkNotNullFromProvides(FacadeModule.bindLogoutFacade(settingsSource));
  }
}
