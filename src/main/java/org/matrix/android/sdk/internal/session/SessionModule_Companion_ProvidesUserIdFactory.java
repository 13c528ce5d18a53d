/*
 * Yields the user ID string by resolving the session's Credentials and passing them to
 * SessionModule.Companion.providesUserId. get() and the static providesUserId share that call and
 * its null check.
 */
package org.matrix.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.matrix.android.sdk.api.auth.data.Credentials;

public final class SessionModule_Companion_ProvidesUserIdFactory implements Factory<String> {
  private final Provider<Credentials> credentialsProvider;

  public SessionModule_Companion_ProvidesUserIdFactory(
      Provider<Credentials> credentialsProvider) {
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public String get() {
    // Credentials are resolved on every call, and the factory keeps no ID between calls.
    return providesUserId(credentialsProvider.get());
  }

  public static SessionModule_Companion_ProvidesUserIdFactory create(
      Provider<Credentials> credentialsProvider) {
    return new SessionModule_Companion_ProvidesUserIdFactory(credentialsProvider);
  }

  public static String providesUserId(Credentials credentials) {
    // A null result from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SessionModule.Companion.providesUserId(credentials));
  }
}
