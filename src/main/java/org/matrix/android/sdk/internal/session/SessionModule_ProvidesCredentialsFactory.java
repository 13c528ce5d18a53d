/*
 * Supplies the session's Credentials by resolving its SessionParams and passing them to
 * SessionModule.providesCredentials. That is a static method on SessionModule itself, not on its
 * Companion as in the ID factories. get() and the static providesCredentials share the call and
 * its null check.
 */
package org.matrix.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.matrix.android.sdk.api.auth.data.Credentials;
import org.matrix.android.sdk.api.auth.data.SessionParams;

public final class SessionModule_ProvidesCredentialsFactory implements Factory<Credentials> {
  private final Provider<SessionParams> sessionParamsProvider;

  public SessionModule_ProvidesCredentialsFactory(Provider<SessionParams> sessionParamsProvider) {
    this.sessionParamsProvider = sessionParamsProvider;
  }

  @Override
  public Credentials get() {
    // SessionParams are resolved on each call, and nothing is cached by this factory.
    return providesCredentials(sessionParamsProvider.get());
  }

  public static SessionModule_ProvidesCredentialsFactory create(
      Provider<SessionParams> sessionParamsProvider) {
    return new SessionModule_ProvidesCredentialsFactory(sessionParamsProvider);
  }

  public static Credentials providesCredentials(SessionParams sessionParams) {
    // Throws a NullPointerException if the module method yields null Credentials.
    return Preconditions.checkNotNullFromProvides(SessionModule.providesCredentials(sessionParams));
  }
}
