/*
 * Dagger factory that supplies an ArticleSettingsApi through the static
 * FacadeModule.bindDeviceFacade, so it holds only providers. Each get() resolves an
 * ArticleRepository, a TrackerDispatcher and a FlagsRepository, in that order, and passes them on.
 * A null result throws NullPointerException.
 */
package app.di6;

import api.ArticleRepository;
import api.FlagsRepository;
import app.tracking2.TrackerDispatcher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import garvavo.api.ArticleSettingsApi;

public final class ScreenPresenterFactory implements Factory<ArticleSettingsApi> {
  /**
   * presenterSource yields the ArticleRepository, repositorySource the TrackerDispatcher, and
   * settingsSource the FlagsRepository. The field names do not follow the types, so match by type.
   */
  public final Provider<ArticleRepository> presenterSource;

  public final Provider<TrackerDispatcher> repositorySource;

  public final Provider<FlagsRepository> settingsSource;

  public ScreenPresenterFactory(Provider<ArticleRepository> presenterSource,
      Provider<TrackerDispatcher> repositorySource, Provider<FlagsRepository> settingsSource) {
    this.presenterSource = presenterSource;
    this.repositorySource = repositorySource;
    this.settingsSource = settingsSource;
  }

  @Override
  public ArticleSettingsApi get() {
    return provideScreenPresenter(presenterSource.get(), repositorySource.get(), settingsSource.get());
  }

  public static ScreenPresenterFactory create(Provider<ArticleRepository> presenterSource,
      Provider<TrackerDispatcher> repositorySource, Provider<FlagsRepository> settingsSource) {
    return new ScreenPresenterFactory(presenterSource, repositorySource, settingsSource);
  }

  public static ArticleSettingsApi provideScreenPresenter(ArticleRepository presenterSource,
      TrackerDispatcher repositorySource, FlagsRepository settingsSource) {
    return Preconditions.checkNotNullFromProvides(FacadeModule.bindDeviceFacade(presenterSource, repositorySource, settingsSource));
  }
}
