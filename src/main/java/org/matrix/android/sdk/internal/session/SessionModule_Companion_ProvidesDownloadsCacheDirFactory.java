/*
 * Builds the downloads cache directory from two inputs, a session ID string and a base cache File,
 * each read from its own provider on every get. The static providesDownloadsCacheDir hands both to
 * SessionModule.Companion and throws if it returns null.
 */
package org.matrix.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class SessionModule_Companion_ProvidesDownloadsCacheDirFactory implements Factory<File> {
  private final Provider<String> sessionIdProvider;

  private final Provider<File> cacheFileProvider;

  public SessionModule_Companion_ProvidesDownloadsCacheDirFactory(
      Provider<String> sessionIdProvider, Provider<File> cacheFileProvider) {
    this.sessionIdProvider = sessionIdProvider;
    this.cacheFileProvider = cacheFileProvider;
  }

  @Override
  public File get() {
    // Order matters here: session ID first and cache File second, matching the static method's
    // parameters.
    return providesDownloadsCacheDir(sessionIdProvider.get(), cacheFileProvider.get());
  }

  public static SessionModule_Companion_ProvidesDownloadsCacheDirFactory create(
      Provider<String> sessionIdProvider, Provider<File> cacheFileProvider) {
    return new SessionModule_Companion_ProvidesDownloadsCacheDirFactory(sessionIdProvider, cacheFileProvider);
  }

  public static File providesDownloadsCacheDir(String sessionId, File cacheFile) {
    return Preconditions.checkNotNullFromProvides(SessionModule.Companion.providesDownloadsCacheDir(sessionId, cacheFile));
  }
}
