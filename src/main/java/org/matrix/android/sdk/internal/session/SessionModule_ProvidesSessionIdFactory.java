/*
 * Derives the session id string from the session Credentials by delegating to
 * SessionModule.providesSessionId, and refuses a null result.
 */
package org.matrix.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.matrix.android.sdk.api.auth.data.Credentials;

public final class SessionModule_ProvidesSessionIdFactory implements Factory<String> {
  private final Provider<Credentials> credentialsProvider;

  public SessionModule_ProvidesSessionIdFactory(Provider<Credentials> credentialsProvider) {
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public String get() {
    // Credentials are requested from the provider on every call, so the id always reflects
    // whatever that binding currently supplies.
    return providesSessionId(credentialsProvider.get());
  }

  public static SessionModule_ProvidesSessionIdFactory create(
      Provider<Credentials> credentialsProvider) {
    return new SessionModule_ProvidesSessionIdFactory(credentialsProvider);
  }

  public static String providesSessionId(Credentials credentials) {
    // A null id from the module method becomes a NullPointerException here, so code injecting the
    // id never sees null.
    return Preconditions.checkNotNullFromProvides(SessionModule.providesSessionId(credentials));
  }
}
