/*
 * Supplies the downloads cache directory by resolving a session ID string and a cache File and
 * passing both to SessionModule.providesDownloadsCacheDir. get() resolves both inputs and then
 * delegates to the static form, which applies the null check.
 */
package org.matrix.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class SessionModule_ProvidesDownloadsCacheDirFactory implements Factory<File> {
  private final Provider<String> sessionIdProvider;

  private final Provider<File> cacheFileProvider;

  public SessionModule_ProvidesDownloadsCacheDirFactory(Provider<String> sessionIdProvider,
      Provider<File> cacheFileProvider) {
    this.sessionIdProvider = sessionIdProvider;
    this.cacheFileProvider = cacheFileProvider;
  }

  @Override
  public File get() {
    // The inputs are resolved left to right, session ID first, matching the parameter order of the
    // module method. Both are fetched again on every call.
    return providesDownloadsCacheDir(sessionIdProvider.get(), cacheFileProvider.get());
  }

  public static SessionModule_ProvidesDownloadsCacheDirFactory create(
      Provider<String> sessionIdProvider, Provider<File> cacheFileProvider) {
    return new SessionModule_ProvidesDownloadsCacheDirFactory(sessionIdProvider, cacheFileProvider);
  }

  public static File providesDownloadsCacheDir(String sessionId, File cacheFile) {
    // A null File from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SessionModule.providesDownloadsCacheDir(sessionId, cacheFile));
  }
}
