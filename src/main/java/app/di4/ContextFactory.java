/*
 * Dagger factory that exposes AppModule's stored Context; every get returns that same instance,
 * checked for null first.
 */
package app.di4;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  public final AppModule module;

  public ContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ContextFactory create(AppModule module) {
    return new ContextFactory(module);
  }

  public static Context provideContext(AppModule instance) {
    // Throws when AppModule was constructed with a null Context.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
