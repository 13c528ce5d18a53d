package app.di6;

import app.garvavo.result.GarvavoResultView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies GarvavoResultView by delegating to this package's AppComponent on every get(). A null
 * result throws NullPointerException.
 */
public final class DownloadManagerFactory implements Factory<GarvavoResultView> {
  public final AppComponent module;

  public DownloadManagerFactory(AppComponent module) {
    this.module = module;
  }

  @Override
  public GarvavoResultView get() {
    return provideDownloadManager(module);
  }

  public static DownloadManagerFactory create(AppComponent module) {
    return new DownloadManagerFactory(module);
  }

  public static GarvavoResultView provideDownloadManager(AppComponent instance) {
    return Preconditions.checkNotNullFromProvides(instance.createGarvavoResultView());
  }
}
