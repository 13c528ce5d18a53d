/*
 * Derives the session's Credentials from its SessionParams. get pulls SessionParams from the
 * injected provider on each call and passes it to the static providesCredentials. That method
 * delegates to SessionModule.Companion and rejects a null result.
 */
package org.matrix.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.matrix.android.sdk.api.auth.data.Credentials;
import org.matrix.android.sdk.api.auth.data.SessionParams;

public final class SessionModule_Companion_ProvidesCredentialsFactory implements Factory<Credentials> {
  private final Provider<SessionParams> sessionParamsProvider;

  public SessionModule_Companion_ProvidesCredentialsFactory(
      Provider<SessionParams> sessionParamsProvider) {
    this.sessionParamsProvider = sessionParamsProvider;
  }

  @Override
  public Credentials get() {
    return providesCredentials(sessionParamsProvider.get());
  }

  public static SessionModule_Companion_ProvidesCredentialsFactory create(
      Provider<SessionParams> sessionParamsProvider) {
    return new SessionModule_Companion_ProvidesCredentialsFactory(sessionParamsProvider);
  }

  /**
   * Static, so a caller already holding a SessionParams can skip the provider; a null from the
   * module method throws here instead of being injected.
   */
  public static Credentials providesCredentials(SessionParams sessionParams) {
    return Preconditions.checkNotNullFromProvides(SessionModule.Companion.providesCredentials(sessionParams));
  }
}
