/*
 * Produces the SDK auth interceptor by passing a Context, a Repository and a StringResolver, in
 * that order, to ApiModule.provideSdkGateway. The interceptor's type is the second dependency of
 * ProvideOkHttpClientFactory.
 */
package app.auth.di;

import android.content.Context;

import javax.inject.Provider;
import auth.interceptors.YandexAuthInterceptor;
import domain.Repository;
import app.text.StringResolver;

import dagger.internal.Preconditions;

/**
 * Builds YandexAuthInterceptor through ApiModule.provideSdkGateway. It needs the Repository binding,
 * so requesting it resolves that whole chain.
 */
public final class ProvideSdkFactory implements dagger.internal.Factory<YandexAuthInterceptor> {
  public final ApiModule module;

  public final Provider<Context> contextProvider;

  /**
   * When this binding is backed by ProvideRepositoryFactory, resolving it asks all seven of that
   * factory's providers, which makes it the heaviest input here.
   */
  public final Provider<Repository> repositoryProvider;

  /**
   * When it is backed by ProvideStorageFactory, this is a new LocaleSeparatorFormatter wrapped
   * around a ToggleItem.
   */
  public final Provider<StringResolver> stringResolverProvider;

  public ProvideSdkFactory(ApiModule module, Provider<Context> contextProvider,
      Provider<Repository> repositoryProvider, Provider<StringResolver> stringResolverProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public YandexAuthInterceptor get() {
    // The Context is resolved first, then the Repository, then the StringResolver, and all three
    // are resolved again on every call.
    return provideSdk(module, contextProvider.get(), repositoryProvider.get(), stringResolverProvider.get());
  }

  public static ProvideSdkFactory create(ApiModule module, Provider<Context> contextProvider,
      Provider<Repository> repositoryProvider, Provider<StringResolver> stringResolverProvider) {
    return new ProvideSdkFactory(module, contextProvider, repositoryProvider, stringResolverProvider);
  }

  public static YandexAuthInterceptor provideSdk(ApiModule instance, Context context,
      Repository repository, StringResolver stringResolver) {
    // A null interceptor from provideSdkGateway throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSdkGateway(context, repository, stringResolver));
  }
}
