/*
 * Extracts the user id string from the session Credentials through SessionModule.providesUserId,
 * failing fast if the result is null.
 */
package org.matrix.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.matrix.android.sdk.api.auth.data.Credentials;

public final class SessionModule_ProvidesUserIdFactory implements Factory<String> {
  private final Provider<Credentials> credentialsProvider;

  public SessionModule_ProvidesUserIdFactory(Provider<Credentials> credentialsProvider) {
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public String get() {
    // No caching happens here; every get fetches the Credentials and recomputes the id.
    return providesUserId(credentialsProvider.get());
  }

  public static SessionModule_ProvidesUserIdFactory create(
      Provider<Credentials> credentialsProvider) {
    return new SessionModule_ProvidesUserIdFactory(credentialsProvider);
  }

  public static String providesUserId(Credentials credentials) {
    // checkNotNullFromProvides turns a null return into a NullPointerException at injection time
    // instead of at first use.
    return Preconditions.checkNotNullFromProvides(SessionModule.providesUserId(credentials));
  }
}
