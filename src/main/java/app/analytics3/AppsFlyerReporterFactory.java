/*
 * Dagger factory that keeps only a Context provider and asks it again inside each get(), so the
 * Context is looked up at build time and every call yields a separate AppsFlyerReporter.
 */
package app.analytics3;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: get() builds a new AppsFlyerReporter from what its providers return.
 */
public final class AppsFlyerReporterFactory implements Factory<AppsFlyerReporter> {

  public final Provider<Context> contextProvider;

  public AppsFlyerReporterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Unlike the input-free factories, create() makes a new factory on each call.
   */
  public static AppsFlyerReporterFactory create(Provider<Context> contextProvider) {
    return new AppsFlyerReporterFactory(contextProvider);
  }

  public static AppsFlyerReporter newInstance(Context context) {
    return new AppsFlyerReporter(context);
  }

  @Override
  public AppsFlyerReporter get() {
    return newInstance(contextProvider.get());
  }
}
