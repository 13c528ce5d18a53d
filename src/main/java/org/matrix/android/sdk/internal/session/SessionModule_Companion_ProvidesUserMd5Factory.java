/*
 * Turns a user ID string from its provider into the userMd5 string through
 * SessionModule.Companion.providesUserMd5. get() and the static method share that single call.
 */
package org.matrix.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionModule_Companion_ProvidesUserMd5Factory implements Factory<String> {
  private final Provider<String> userIdProvider;

  public SessionModule_Companion_ProvidesUserMd5Factory(Provider<String> userIdProvider) {
    this.userIdProvider = userIdProvider;
  }

  @Override
  public String get() {
    // The user ID is pulled fresh on each get(), and the result is not cached here.
    return providesUserMd5(userIdProvider.get());
  }

  public static SessionModule_Companion_ProvidesUserMd5Factory create(
      Provider<String> userIdProvider) {
    return new SessionModule_Companion_ProvidesUserMd5Factory(userIdProvider);
  }

  public static String providesUserMd5(String userId) {
    // A null result is rejected with a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(SessionModule.Companion.providesUserMd5(userId));
  }
}
