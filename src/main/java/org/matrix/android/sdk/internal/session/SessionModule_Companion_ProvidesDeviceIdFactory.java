/*
 * Supplies the device ID string by chaining off Credentials. get resolves Credentials from its
 * provider, then the static providesDeviceId asks SessionModule.Companion for the ID and fails on
 * null.
 */
package org.matrix.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.matrix.android.sdk.api.auth.data.Credentials;

public final class SessionModule_Companion_ProvidesDeviceIdFactory implements Factory<String> {
  private final Provider<Credentials> credentialsProvider;

  public SessionModule_Companion_ProvidesDeviceIdFactory(Provider<Credentials> credentialsProvider) {
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public String get() {
    return providesDeviceId(credentialsProvider.get());
  }

  public static SessionModule_Companion_ProvidesDeviceIdFactory create(
      Provider<Credentials> credentialsProvider) {
    return new SessionModule_Companion_ProvidesDeviceIdFactory(credentialsProvider);
  }

  /**
   * A null from the module method throws rather than injecting a missing device ID.
   */
  public static String providesDeviceId(Credentials credentials) {
    return Preconditions.checkNotNullFromProvides(SessionModule.Companion.providesDeviceId(credentials));
  }
}
