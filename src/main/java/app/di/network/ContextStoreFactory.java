/*
 * Dagger factory for SuggestedTaxonomyMapper, which NetworkModule.provideContextStore builds
 * around an Android Context taken from the context provider.
 */
package app.di.network;

import android.content.Context;

import app.config.mapping.SuggestedTaxonomyMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextStoreFactory implements Factory<SuggestedTaxonomyMapper> {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public ContextStoreFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SuggestedTaxonomyMapper get() {
    // The Context is fetched on each call and the module constructs a new mapper around it, so two
    // calls give two separate mappers.
    return provideContextStore(module, contextProvider.get());
  }

  public static ContextStoreFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new ContextStoreFactory(module, contextProvider);
  }

  public static SuggestedTaxonomyMapper provideContextStore(NetworkModule instance,
      Context context) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContextStore(context));
  }
}
