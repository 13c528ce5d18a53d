/*
 * Exposes the Context stored in CoreModule. A module built with a null Context fails only here,
 * when checkNotNullFromProvides throws on get(), not when the module is constructed.
 */
package app.auth.di;

import android.content.Context;

import dagger.internal.Preconditions;

public final class ProvideContextFactory implements dagger.internal.Factory<Context> {
  public final CoreModule module;

  public ProvideContextFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ProvideContextFactory create(CoreModule module) {
    return new ProvideContextFactory(module);
  }

  public static Context provideContext(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
