/*
 * Dagger factory that builds a ConsultationView through CallSessionModule.createCallRecorder from
 * a ResultCallback and a String. Both providers are resolved inside get, callback first, so
 * neither is created until a ConsultationView is requested, and every request goes through the
 * module again.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.presentation.ConsultationView;
import javax.inject.Provider;
import app.sdk.ResultCallback;

public final class SessionStoreFactory implements Factory<ConsultationView> {
  public final CallSessionModule module;

  public final Provider<ResultCallback> userSessionProvider;

  public final Provider<String> tokenProvider;

  public SessionStoreFactory(CallSessionModule module,
      Provider<ResultCallback> userSessionProvider, Provider<String> tokenProvider) {
    this.module = module;
    this.userSessionProvider = userSessionProvider;
    this.tokenProvider = tokenProvider;
  }

  public static SessionStoreFactory create(CallSessionModule module,
      Provider<ResultCallback> userSessionProvider, Provider<String> tokenProvider) {
    return new SessionStoreFactory(module, userSessionProvider, tokenProvider);
  }

  public static ConsultationView provideSessionStore(CallSessionModule instance,
      ResultCallback userSession, String token) {
    // The String is passed as the second argument without any check here; only the module's return
    // value is null-checked, with a NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.createCallRecorder(userSession, token));
  }

  @Override
  public ConsultationView get() {
    return provideSessionStore(module, userSessionProvider.get(), tokenProvider.get());
  }
}
