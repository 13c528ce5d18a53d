package app.di4;

import android.content.Context;

import network.auth.AuthHeaderInterceptor;
import chat2.ChatState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies an AuthHeaderInterceptor from NetworkModule.provideAuthInterceptor using a ChatState
 * and a Context. HttpClientFactory takes this type as its interceptor input.
 */
public final class InterceptorChainFactory implements Factory<AuthHeaderInterceptor> {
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

  public static AuthHeaderInterceptor provideInterceptorChain(NetworkModule instance,
      ChatState session, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthInterceptor(session, context));
  }

  /**
   * The ChatState provider is called before the Context provider, following argument order.
   */
  @Override
  public AuthHeaderInterceptor get() {
    return provideInterceptorChain(module, sessionProvider.get(), contextProvider.get());
  }
}
