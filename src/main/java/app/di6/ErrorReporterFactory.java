package app.di6;

import app.data.dao.GarvavoSessionDao;
import app.repository.ErrorReporter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ErrorReporter through the static FacadeModule.bindLogoutFacade from a GarvavoSessionDao
 * resolved on every get(). No module instance is held.
 */
public final class ErrorReporterFactory implements Factory<ErrorReporter> {
  public final Provider<GarvavoSessionDao> settingsSource;

  public ErrorReporterFactory(Provider<GarvavoSessionDao> settingsSource) {
    this.settingsSource = settingsSource;
  }

  @Override
  public ErrorReporter get() {
    return provideErrorReporter(settingsSource.get());
  }

  public static ErrorReporterFactory create(Provider<GarvavoSessionDao> settingsSource) {
    return new ErrorReporterFactory(settingsSource);
  }

  public static ErrorReporter provideErrorReporter(GarvavoSessionDao settingsSource) {
    return Preconditions.checkNotNullFromProvides(FacadeModule.bindLogoutFacade(settingsSource));
  }
}
