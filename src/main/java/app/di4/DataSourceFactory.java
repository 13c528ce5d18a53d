package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import filters.CrdtFilter;

/**
 * Supplies CrdtFilter from SignalingModule.provideUploader with no other dependencies. The module
 * is called again on every get().
 */
public final class DataSourceFactory implements Factory<CrdtFilter> {
  public final SignalingModule module;

  public DataSourceFactory(SignalingModule module) {
    this.module = module;
  }

  @Override
  public CrdtFilter get() {
    return provide(module);
  }

  public static DataSourceFactory create(SignalingModule module) {
    return new DataSourceFactory(module);

  }

  public static CrdtFilter provide(SignalingModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideUploader());
  }
}
