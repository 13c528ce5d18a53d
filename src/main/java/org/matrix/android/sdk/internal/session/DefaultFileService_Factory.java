/*
 * Assembles DefaultFileService objects from seven injected dependencies: a context, a session
 * cache directory, a content URL resolver, an HTTP client, coroutine dispatchers, a clock and an
 * access token provider. The factory holds one Provider per dependency. get resolves all seven and
 * passes them to newInstance, which calls the service constructor with the same arguments in the
 * same order. create and the public constructor are two equivalent ways to build the factory from
 * the seven providers.
 */
package org.matrix.android.sdk.internal.session;

import android.content.Context;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.matrix.android.sdk.api.MatrixCoroutineDispatchers;
import org.matrix.android.sdk.api.session.content.ContentUrlResolver;
import org.matrix.android.sdk.internal.network.token.AccessTokenProvider;
import org.matrix.android.sdk.internal.util.time.Clock;

public final class DefaultFileService_Factory implements Factory<DefaultFileService> {
  private final Provider<Context> contextProvider;

  /**
   * This is resolved as a plain File, so whichever File the injection graph binds to this slot
   * becomes the service's cache directory.
   */
  private final Provider<File> sessionCacheDirectoryProvider;

  private final Provider<ContentUrlResolver> contentUrlResolverProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<AccessTokenProvider> accessTokenProvider;

  public DefaultFileService_Factory(Provider<Context> contextProvider,
      Provider<File> sessionCacheDirectoryProvider,
      Provider<ContentUrlResolver> contentUrlResolverProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<Clock> clockProvider, Provider<AccessTokenProvider> accessTokenProvider) {
    this.contextProvider = contextProvider;
    this.sessionCacheDirectoryProvider = sessionCacheDirectoryProvider;
    this.contentUrlResolverProvider = contentUrlResolverProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.clockProvider = clockProvider;
    this.accessTokenProvider = accessTokenProvider;
  }

  @Override
  public DefaultFileService get() {
    // The providers are resolved left to right in parameter order. Each call to get resolves all
    // seven again and constructs a new DefaultFileService, so nothing is shared between calls
    // unless the providers themselves return shared instances.
    return newInstance(
        contextProvider.get(),
        sessionCacheDirectoryProvider.get(),
        contentUrlResolverProvider.get(),
        okHttpClientProvider.get(),
        coroutineDispatchersProvider.get(),
        clockProvider.get(),
        accessTokenProvider.get());
  }

  public static DefaultFileService_Factory create(Provider<Context> contextProvider,
      Provider<File> sessionCacheDirectoryProvider,
      Provider<ContentUrlResolver> contentUrlResolverProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<Clock> clockProvider, Provider<AccessTokenProvider> accessTokenProvider) {
    return new DefaultFileService_Factory(
        contextProvider,
        sessionCacheDirectoryProvider,
        contentUrlResolverProvider,
        okHttpClientProvider,
        coroutineDispatchersProvider,
        clockProvider,
        accessTokenProvider);
  }

  /**
   * This is static and needs no providers, so a caller holding concrete values can build the
   * service directly. The argument order mirrors the DefaultFileService constructor, so adding or
   * reordering a dependency means updating this method, get, create and the constructor together.
   */
  public static DefaultFileService newInstance(Context context, File sessionCacheDirectory,
      ContentUrlResolver contentUrlResolver, OkHttpClient okHttpClient,
      MatrixCoroutineDispatchers coroutineDispatchers, Clock clock,
      AccessTokenProvider accessTokenProvider) {
    return new DefaultFileService(context, sessionCacheDirectory, contentUrlResolver, okHttpClient,
        coroutineDispatchers, clock, accessTokenProvider);
  }
}
