/*
 * Dagger factory for PendingDeepLinkProvider: get() asks linkSourceProvider for a
 * PromocodeProvider and passes it to newInstance.
 */
package ru.yandex.med.implementation.facade;

import dagger.internal.Factory;
import javax.inject.Provider;
import promocode.PromocodeProvider;

/**
 * Dagger factory: get() builds a new PendingDeepLinkProvider from what its providers return.
 */
public final class PendingDeepLinkProviderFactory implements Factory<PendingDeepLinkProvider> {

  public final Provider<PromocodeProvider> linkSourceProvider;

  public PendingDeepLinkProviderFactory(Provider<PromocodeProvider> linkSourceProvider) {
    this.linkSourceProvider = linkSourceProvider;
  }

  public static PendingDeepLinkProviderFactory create(Provider<PromocodeProvider> linkSourceProvider) {
    return new PendingDeepLinkProviderFactory(linkSourceProvider);
  }

  public static PendingDeepLinkProvider newInstance(PromocodeProvider linkSource) {
    return new PendingDeepLinkProvider(linkSource);
  }

  @Override
  public PendingDeepLinkProvider get() {
    // The provider is asked again on every get(), so whether successive PendingDeepLinkProviders
    // share one PromocodeProvider depends on that provider.
    return newInstance(linkSourceProvider.get());
  }
}
