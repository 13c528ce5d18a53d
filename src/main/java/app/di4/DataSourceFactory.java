package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import chatfilter.OtherUserEventFilter;

/**
 * Supplies OtherUserEventFilter from SignalingModule.provideUploader with no other dependencies. The module
 * is called again on every get().
 */
public final class DataSourceFactory implements Factory<OtherUserEventFilter> {
  public final SignalingModule module;

  public DataSourceFactory(SignalingModule module) {
    this.module = module;
  }

  @Override
  public OtherUserEventFilter get() {
    return provide(module);
  }

  public static DataSourceFactory create(SignalingModule module) {
    return new DataSourceFactory(module);

  }

  public static OtherUserEventFilter provide(SignalingModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideUploader());
  }
}
