/*
 * Dagger factory that returns the Android Context held by NetworkModule2, so every get() yields
 * the same Context that was passed to the module's constructor.
 */
package app.di.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  public final NetworkModule2 component;

  public ContextFactory(NetworkModule2 component) {
    this.component = component;
  }

  public static ContextFactory create(NetworkModule2 component) {
    return new ContextFactory(component);
  }

  public static Context provide(NetworkModule2 component) {
    // Throws NullPointerException if the module was built with a null Context.
    return Preconditions.checkNotNullFromProvides(component.getContext());
  }

  @Override
  public Context get() {
    return provide(component);
  }
}
