package app.di6;

import ui.sessiontype.SessionTypeRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the SessionTypeRouter from AppComponent. Nothing is kept here, so each get() calls
 * createSessionTypeRouter afresh.
 */
public final class RepositoryFactory implements Factory<SessionTypeRouter> {
  public final AppComponent module;

  public RepositoryFactory(AppComponent module) {
    this.module = module;
  }

  public static RepositoryFactory create(AppComponent module) {
    return new RepositoryFactory(module);
  }

  public static SessionTypeRouter provide(AppComponent instance) {
    return Preconditions.checkNotNullFromProvides(instance.createSessionTypeRouter());
  }

  @Override
  public SessionTypeRouter get() {
    return provide(module);
  }
}
