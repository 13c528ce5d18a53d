/*
 * Dagger factory that supplies an InboxNotificationDao. Each get() resolves the app.di7
 * AppComponent and passes it to ClientModule3.provideInboxNotificationDao. Its
 * provideSessionRepository has the same name as AppModule's method but returns a different type. A
 * null DAO throws NullPointerException.
 */
package app.di6;

import app.data.dao.InboxNotificationDao;
import app.di7.AppComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionRepositoryFactory implements Factory<InboxNotificationDao> {
  public final ClientModule3 module;

  public final Provider<AppComponent> provider;

  public SessionRepositoryFactory(ClientModule3 module, Provider<AppComponent> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public InboxNotificationDao get() {
    return provideSessionRepository(module, provider.get());
  }

  public static SessionRepositoryFactory create(ClientModule3 module,
      Provider<AppComponent> provider) {
    return new SessionRepositoryFactory(module, provider);
  }

  public static InboxNotificationDao provideSessionRepository(ClientModule3 instance,
      AppComponent provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideInboxNotificationDao(provider));
  }
}
