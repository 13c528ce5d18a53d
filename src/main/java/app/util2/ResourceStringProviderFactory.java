/*
 * Dagger factory for ResourceStringProvider. The component calls create with a Context provider,
 * and each get() resolves the context and passes it to newInstance.
 */
package app.util2;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory; each get() builds a new ResourceStringProvider over the context the provider
 * returns.
 */
public final class ResourceStringProviderFactory implements Factory<ResourceStringProvider> {
  public final Provider<Context> contextProvider;

  public ResourceStringProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceStringProvider get() {
    // The context is fetched again on every get(), not captured once when the factory is built.
    return newInstance(contextProvider.get());
  }

  public static ResourceStringProviderFactory create(Provider<Context> contextProvider) {
    return new ResourceStringProviderFactory(contextProvider);
  }

  /**
   * Builds directly from a given context, skipping the provider.
   */
  public static ResourceStringProvider newInstance(Context context) {
    return new ResourceStringProvider(context);
  }
}
