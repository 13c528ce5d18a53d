/*
 * Supplies a per-session files directory by resolving the userMd5 string, the session ID string
 * and an Android Context, then passing all three to SessionModule.providesFilesDir. get() resolves
 * the three eagerly and delegates to the static form, which adds the null check.
 */
package org.matrix.android.sdk.internal.session;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class SessionModule_ProvidesFilesDirFactory implements Factory<File> {
  /**
   * This field and sessionIdProvider share the type Provider<String>. Swapping them, here or in
   * the argument list, would still compile but would pass the wrong strings to the module method.
   */
  private final Provider<String> userMd5Provider;

  private final Provider<String> sessionIdProvider;

  private final Provider<Context> contextProvider;

  public SessionModule_ProvidesFilesDirFactory(Provider<String> userMd5Provider,
      Provider<String> sessionIdProvider, Provider<Context> contextProvider) {
    this.userMd5Provider = userMd5Provider;
    this.sessionIdProvider = sessionIdProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    // The argument order userMd5, sessionId, context must match providesFilesDir. Each value is
    // resolved again on every call.
    return providesFilesDir(userMd5Provider.get(), sessionIdProvider.get(), contextProvider.get());
  }

  public static SessionModule_ProvidesFilesDirFactory create(Provider<String> userMd5Provider,
      Provider<String> sessionIdProvider, Provider<Context> contextProvider) {
    return new SessionModule_ProvidesFilesDirFactory(userMd5Provider, sessionIdProvider, contextProvider);
  }

  public static File providesFilesDir(String userMd5, String sessionId, Context context) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SessionModule.providesFilesDir(userMd5, sessionId, context));
  }
}
