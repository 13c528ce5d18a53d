/*
 * Dagger factory that supplies LocalFilesApi through the static FacadeModule.bindPatientFacade, so
 * no module is held. Each get() resolves a SettingsStore and then a FileLogDelegate, the types
 * AppModule builds in provideTracker and provideRemoteConfig, and passes them on in that order. A
 * null result throws NullPointerException.
 */
package app.di6;

import app.logging.FileLogDelegate;
import app.preferences.SettingsStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import garvavo.api.LocalFilesApi;

public final class ProductPresenterFactory implements Factory<LocalFilesApi> {
  public final Provider<SettingsStore> storeSource;

  public final Provider<FileLogDelegate> configSource;

  public ProductPresenterFactory(Provider<SettingsStore> storeSource,
      Provider<FileLogDelegate> configSource) {
    this.storeSource = storeSource;
    this.configSource = configSource;
  }

  @Override
  public LocalFilesApi get() {
    return provideProductPresenter(storeSource.get(), configSource.get());
  }

  public static ProductPresenterFactory create(Provider<SettingsStore> storeSource,
      Provider<FileLogDelegate> configSource) {
    return new ProductPresenterFactory(storeSource, configSource);
  }

  public static LocalFilesApi provideProductPresenter(SettingsStore storeSource,
      FileLogDelegate configSource) {
    return Preconditions.checkNotNullFromProvides(FacadeModule.bindPatientFacade(storeSource, configSource));
  }
}
