/*
 * Supplies the BackgroundDetectionObserver from NoOpTestModule. One factory is shared through
 * InstanceHolder, and each get() calls the module again, which builds a new
 * DefaultBackgroundDetectionObserver every time.
 */
package org.matrix.android.sdk.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.matrix.android.sdk.internal.util.BackgroundDetectionObserver;

public final class NoOpTestModule_ProvidesBackgroundDetectionObserverFactory implements Factory<BackgroundDetectionObserver> {
  @Override
  public BackgroundDetectionObserver get() {
    return providesBackgroundDetectionObserver();
  }

  public static NoOpTestModule_ProvidesBackgroundDetectionObserverFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BackgroundDetectionObserver providesBackgroundDetectionObserver() {
    // checkNotNullFromProvides throws if the module returns null, which this module method never
    // does, unlike its TestInterceptor provider.
    return Preconditions.checkNotNullFromProvides(NoOpTestModule.providesBackgroundDetectionObserver());
  }

  public static final class InstanceHolder {
    private static final NoOpTestModule_ProvidesBackgroundDetectionObserverFactory INSTANCE = new NoOpTestModule_ProvidesBackgroundDetectionObserverFactory();

    private InstanceHolder() {}
  }
}
