/*
 * Supplies SessionManager2 through the held AppModule's provideLocaleStore method, called afresh
 * on each get(). A null return throws a NullPointerException rather than reaching the caller.
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import garvavo.SessionManager2;

public final class SessionManagerFactory implements Factory<SessionManager2> {
  public final AppModule module;

  public SessionManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SessionManager2 get() {
    return provideLocaleStore(module);
  }

  public static SessionManagerFactory create(AppModule module) {
    return new SessionManagerFactory(module);
  }

  public static SessionManager2 provideLocaleStore(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocaleStore());
  }
}
