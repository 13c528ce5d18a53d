/*
 * Produces a String value by passing the user id string from its provider to
 * SessionModule.providesUserMd5, with the result checked for null.
 */
package org.matrix.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionModule_ProvidesUserMd5Factory implements Factory<String> {
  private final Provider<String> userIdProvider;

  public SessionModule_ProvidesUserMd5Factory(Provider<String> userIdProvider) {
    this.userIdProvider = userIdProvider;
  }

  @Override
  public String get() {
    // The input string comes from whatever String binding was handed to create, so that binding
    // must be the user id.
    return providesUserMd5(userIdProvider.get());
  }

  public static SessionModule_ProvidesUserMd5Factory create(Provider<String> userIdProvider) {
    return new SessionModule_ProvidesUserMd5Factory(userIdProvider);
  }

  public static String providesUserMd5(String userId) {
    // The value is computed afresh on each call and is never stored in this factory.
    return Preconditions.checkNotNullFromProvides(SessionModule.providesUserMd5(userId));
  }
}
