/*
 * Dagger factory supplying a ResultCallback from AppModule.providePreferences with no inputs;
 * SessionRefresherFactory and SessionStoreFactory consume this type. Each get reruns the module,
 * and null is rejected with NullPointerException.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.sdk.ResultCallback;

public final class UserSessionFactory implements Factory<ResultCallback> {
  public final AppModule module;

  public UserSessionFactory(AppModule module) {
    this.module = module;
  }

  public static UserSessionFactory create(AppModule module) {
    return new UserSessionFactory(module);
  }

  public static ResultCallback provideUserSession(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferences());
  }

  @Override
  public ResultCallback get() {
    return provideUserSession(module);
  }
}
