/*
 * Resolves a ChatState and a Context only when get is called, then delegates to
 * NetworkModule.provideAuthInterceptor to build the SignedRequestInterceptor. By type, this
 * factory sits between PreferencesFactory, which produces ChatState from AppModule, and
 * HttpClientFactory, which consumes the result, in the chain that ends at the OkHttpClient. No
 * instance is cached; each get rebuilds through the module.
 */
package app.di4;

import android.content.Context;

import app.network4.SignedRequestInterceptor;
import chat2.ChatState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies an SignedRequestInterceptor from NetworkModule.provideAuthInterceptor using a ChatState
 * and a Context. HttpClientFactory takes this type as its interceptor input.
 */
public final class InterceptorChainFactory implements Factory<SignedRequestInterceptor> {
  public final NetworkModule module;

  public final Provider<ChatState> sessionProvider;

  public final Provider<Context> contextProvider;

  public InterceptorChainFactory(NetworkModule module, Provider<ChatState> sessionProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.contextProvider = contextProvider;
  }

  public static InterceptorChainFactory create(NetworkModule module,
      Provider<ChatState> sessionProvider, Provider<Context> contextProvider) {
    return new InterceptorChainFactory(module, sessionProvider, contextProvider);
  }

  public static SignedRequestInterceptor provideInterceptorChain(NetworkModule instance,
      ChatState session, Context context) {
    // Argument order is ChatState then Context; a null interceptor from the module is turned into
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthInterceptor(session, context));
  }

  @Override
  public SignedRequestInterceptor get() {
    return provideInterceptorChain(module, sessionProvider.get(), contextProvider.get());
  }
}
