/*
 * Dagger factory that exposes the Context held by AppModule, read through getContext() on every
 * get(). It needs no other inputs and keeps no copy of its own.
 */
package app.di6;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  public final AppModule module;

  public ContextFactory(AppModule module) {
    this.module = module;
  }

  public static ContextFactory create(AppModule module) {
    return new ContextFactory(module);
  }

  public static Context provide(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getContext());
  }

  @Override
  public Context get() {
    return provide(module);
  }
}
