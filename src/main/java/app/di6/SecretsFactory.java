/*
 * Supplies a PrefsStorage from AppModule.provideAnalyticsTracker, given an Android Context
 * resolved from a provider. get() resolves the Context and calls the static provide, which throws
 * NullPointerException if the module returns null.
 */
package app.di6;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import prefs.PrefsStorage;

public final class SecretsFactory implements Factory<PrefsStorage> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public SecretsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefsStorage get() {
    // Each call reads the Context provider again and reruns the module method.
    return provide(module, contextProvider.get());
  }

  public static SecretsFactory create(AppModule module, Provider<Context> contextProvider) {
    return new SecretsFactory(module, contextProvider);
  }

  public static PrefsStorage provide(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsTracker(context));
  }
}
