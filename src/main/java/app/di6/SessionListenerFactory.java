/*
 * Supplies a GarvavoSessionListener by asking the held AppComponent through the static
 * createGarvavoSessionListener on every get(). No listener is stored here, and a null listener
 * throws a NullPointerException.
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import jalviza.GarvavoSessionListener;

public final class SessionListenerFactory implements Factory<GarvavoSessionListener> {
  public final AppComponent module;

  public SessionListenerFactory(AppComponent module) {
    this.module = module;
  }

  @Override
  public GarvavoSessionListener get() {
    return createGarvavoSessionListener(module);
  }

  public static SessionListenerFactory create(AppComponent module) {
    return new SessionListenerFactory(module);
  }

  public static GarvavoSessionListener createGarvavoSessionListener(AppComponent instance) {
    return Preconditions.checkNotNullFromProvides(instance.createGarvavoSessionListener());
  }
}
