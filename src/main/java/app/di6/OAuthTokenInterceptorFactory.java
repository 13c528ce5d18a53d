/*
 * Builds an OAuthTokenInterceptor through NetworkModule.createSessionInterceptor, feeding it a
 * Repository and a StringResolver taken from their providers. get() resolves both dependencies
 * again on each call and delegates to the static method. A null interceptor throws a
 * NullPointerException.
 */
package app.di6;

import domain.Repository;
import app.text.StringResolver;
import auth.interceptors.OAuthTokenInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OAuthTokenInterceptorFactory implements Factory<OAuthTokenInterceptor> {
  public final NetworkModule module;

  public final Provider<Repository> repositoryProvider;

  public final Provider<StringResolver> resolverProvider;

  public OAuthTokenInterceptorFactory(NetworkModule module, Provider<Repository> repositoryProvider, Provider<StringResolver> resolverProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public OAuthTokenInterceptor get() {
    return createSessionInterceptor(module, repositoryProvider.get(), resolverProvider.get());
  }

  public static OAuthTokenInterceptorFactory create(NetworkModule module, Provider<Repository> repositoryProvider, Provider<StringResolver> resolverProvider) {
    return new OAuthTokenInterceptorFactory(module, repositoryProvider, resolverProvider);
  }

  /**
   * Callers that already hold a repository and a resolver can build an interceptor without a
   * factory instance. The method name differs from the class name but reaches the same module
   * method.
   */
  public static OAuthTokenInterceptor createSessionInterceptor(NetworkModule instance, Repository repository, StringResolver resolver) {
    return Preconditions.checkNotNullFromProvides(instance.createSessionInterceptor(repository, resolver));
  }
}
