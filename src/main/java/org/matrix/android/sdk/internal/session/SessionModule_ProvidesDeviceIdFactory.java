/*
 * Yields the device ID string by resolving Credentials and passing them to
 * SessionModule.providesDeviceId. get() and the static method share that single path and its null
 * check.
 */
package org.matrix.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.matrix.android.sdk.api.auth.data.Credentials;

public final class SessionModule_ProvidesDeviceIdFactory implements Factory<String> {
  private final Provider<Credentials> credentialsProvider;

  public SessionModule_ProvidesDeviceIdFactory(Provider<Credentials> credentialsProvider) {
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public String get() {
    // Credentials are fetched per call, so the factory itself holds no device ID.
    return providesDeviceId(credentialsProvider.get());
  }

  public static SessionModule_ProvidesDeviceIdFactory create(
      Provider<Credentials> credentialsProvider) {
    return new SessionModule_ProvidesDeviceIdFactory(credentialsProvider);
  }

  public static String providesDeviceId(Credentials credentials) {
    // A null device ID from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SessionModule.providesDeviceId(credentials));
  }
}
