/*
 * Supplies a SessionDataViewFactoryRegistry by calling AppModule.provideClock on each get(). It
 * needs no inputs and caches nothing, and the static provideMessages throws NullPointerException
 * if the module returns null.
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import briledex.SessionDataViewFactoryRegistry;

public final class MessageFactory2 implements Factory<SessionDataViewFactoryRegistry> {
  public final AppModule module;

  public MessageFactory2(AppModule module) {
    this.module = module;
  }

  public static MessageFactory2 create(AppModule module) {
    return new MessageFactory2(module);
  }

  public static SessionDataViewFactoryRegistry provideMessages(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideClock());
  }

  @Override
  public SessionDataViewFactoryRegistry get() {
    return provideMessages(module);
  }
}
