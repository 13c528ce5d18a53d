/*
 * Dagger factory for the SignedRequestInterceptor that NetworkModule.provideStorage builds from a
 * Context, the environment key and the session state. get fetches all three from their providers
 * on every call, so each call yields a new interceptor. checkNotNullFromProvides rejects a null
 * result.
 */
package network;

import android.content.Context;

import app.session.SessionState2;
import app.network4.SignedRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideStorageFactory implements Factory<SignedRequestInterceptor> {
  public final NetworkModule module;

  public final javax.inject.Provider<Context> contextProvider;

  /**
   * Supplies the environment key, which provideStorage receives as its baseUrl parameter.
   */
  public final javax.inject.Provider<String> stringProvider;

  /**
   * Supplies the session state, which provideStorage forwards as the interceptor's first
   * constructor argument.
   */
  public final javax.inject.Provider<SessionState2> dependencyProvider;

  public ProvideStorageFactory(
      NetworkModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<String> stringProvider,
      javax.inject.Provider<SessionState2> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public SignedRequestInterceptor get() {
    return provideStorage(module, contextProvider.get(), stringProvider.get(), dependencyProvider.get());
  }

  public static ProvideStorageFactory create(
      NetworkModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<String> stringProvider,
      javax.inject.Provider<SessionState2> dependencyProvider) {
    return new ProvideStorageFactory(module, contextProvider, stringProvider, dependencyProvider);
  }

  public static SignedRequestInterceptor provideStorage(NetworkModule instance, Context context,
      String stringParameter, SessionState2 dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideStorage(context, stringParameter, dependency));
  }
}
