/*
 * Dagger factory that supplies a ReconnectListener by handing a ResultCallback to
 * CallSessionModule.createCallParticipants. UserSessionFactory in this package produces the
 * ResultCallback type from AppModule. The callback is resolved on each get, and the module call
 * repeats each time.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ui.reconnect.ReconnectListener;
import app.sdk.ResultCallback;

public final class SessionRefresherFactory implements Factory<ReconnectListener> {
  public final CallSessionModule module;

  public final Provider<ResultCallback> userSessionProvider;

  public SessionRefresherFactory(CallSessionModule module,
      Provider<ResultCallback> userSessionProvider) {
    this.module = module;
    this.userSessionProvider = userSessionProvider;
  }

  public static SessionRefresherFactory create(CallSessionModule module,
      Provider<ResultCallback> userSessionProvider) {
    return new SessionRefresherFactory(module, userSessionProvider);
  }

  public static ReconnectListener provideSessionRefresher(CallSessionModule instance,
      ResultCallback userSession) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.createCallParticipants(userSession));
  }

  @Override
  public ReconnectListener get() {
    return provideSessionRefresher(module, userSessionProvider.get());
  }
}
