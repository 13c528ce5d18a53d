/*
 * Dagger factory for TokenProvider. get() resolves the Context provider on each call and passes
 * the result to the static provideStorage. The static method lets a caller that already holds a
 * Context skip the provider. A null from CoreModule.provideNotifier throws NullPointerException.
 */
package app.auth.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import providers.TokenProvider;

/**
 * Supplies TokenProvider from CoreModule.provideNotifier, which needs a Context.
 */
public final class StorageProviderFactory implements Factory<TokenProvider> {
  public final CoreModule component;

  public final Provider<Context> context;

  public StorageProviderFactory(CoreModule component, Provider<Context> context) {
    this.component = component;
    this.context = context;
  }

  public static StorageProviderFactory create(CoreModule component, Provider<Context> context) {
    return new StorageProviderFactory(component, context);
  }

  public static TokenProvider provideStorage(CoreModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotifier(context));
  }

  @Override
  public TokenProvider get() {
    return provideStorage(component, context.get());
  }
}
