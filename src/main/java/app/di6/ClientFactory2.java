/*
 * Builds the interceptor this factory declares by calling NetworkModule.createErrorInterceptor
 * with a Context, a Repository and a StringResolver. get() resolves the three providers and hands
 * the results straight to the static provideClient, which throws NullPointerException if the
 * module returns null. Nothing is cached, so every get() runs the module again and may return a
 * new interceptor.
 */
package app.di6;

import android.content.Context;

import domain.Repository;
import javax.inject.Provider;
import auth.interceptors.YandexAuthInterceptor;
import app.text.StringResolver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientFactory2 implements Factory<YandexAuthInterceptor> {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public final Provider<Repository> clientProvider;

  public final Provider<StringResolver> settingsProvider;

  public ClientFactory2(NetworkModule module, Provider<Context> contextProvider,
      Provider<Repository> clientProvider, Provider<StringResolver> settingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ClientFactory2 create(NetworkModule module, Provider<Context> contextProvider,
      Provider<Repository> clientProvider, Provider<StringResolver> settingsProvider) {
    return new ClientFactory2(module, contextProvider, clientProvider, settingsProvider);
  }

  public static YandexAuthInterceptor provideClient(NetworkModule instance, Context context,
      Repository repository, StringResolver stringResolver) {
    return Preconditions.checkNotNullFromProvides(instance.createErrorInterceptor(context, repository, stringResolver));
  }

  @Override
  public YandexAuthInterceptor get() {
    // Java evaluates arguments left to right, so the Context is resolved first, then the
    // Repository, then the StringResolver; if an earlier provider throws, the later ones are never
    // asked.
    return provideClient(module, contextProvider.get(), clientProvider.get(), settingsProvider.get());
  }
}
