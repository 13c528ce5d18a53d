package app.di6;

import ui.sessiontype.SessionTypeRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the SessionTypeRouter from RouterModule. Nothing is kept here, so each get() calls
 * createSessionTypeRouter afresh.
 */
public final class RepositoryFactory implements Factory<SessionTypeRouter> {
  public final RouterModule module;

  public RepositoryFactory(RouterModule module) {
    this.module = module;
  }

  public static RepositoryFactory create(RouterModule module) {
    return new RepositoryFactory(module);
  }

  public static SessionTypeRouter provide(RouterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createSessionTypeRouter());
  }

  @Override
  public SessionTypeRouter get() {
    return provide(module);
  }
}
