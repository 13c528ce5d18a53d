/*
 * Supplies a LogsSource by calling createBlankScreenRouter on the held AppComponent. get()
 * forwards to the static provide, whose Dagger null check throws NullPointerException if no
 * LogsSource is returned.
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import logs.LogsSource;

public final class NotificationFactory implements Factory<LogsSource> {
  public final AppComponent module;

  public NotificationFactory(AppComponent module) {
    this.module = module;
  }

  @Override
  public LogsSource get() {
    return provide(module);
  }

  public static NotificationFactory create(AppComponent module) {
    return new NotificationFactory(module);
  }

  public static LogsSource provide(AppComponent instance) {
    return Preconditions.checkNotNullFromProvides(instance.createBlankScreenRouter());
  }
}
