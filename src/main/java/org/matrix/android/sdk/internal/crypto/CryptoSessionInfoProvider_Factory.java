/*
 * Creates a CryptoSessionInfoProvider from a Monarchy instance and the current user id string.
 * Both providers are resolved on every get() call and passed to newInstance, which calls the
 * constructor directly; create() and the constructor only store the providers.
 */
package org.matrix.android.sdk.internal.crypto;

import dagger.internal.Factory;

import javax.inject.Provider;

import monarchy.Monarchy;

/**
 * Builds a CryptoSessionInfoProvider from the Monarchy database wrapper and the current user id.
 */
public final class CryptoSessionInfoProvider_Factory implements Factory<CryptoSessionInfoProvider> {
  private final Provider<Monarchy> monarchyProvider;

  private final Provider<String> myUserIdProvider;

  public CryptoSessionInfoProvider_Factory(Provider<Monarchy> monarchyProvider,
      Provider<String> myUserIdProvider) {
    this.monarchyProvider = monarchyProvider;
    this.myUserIdProvider = myUserIdProvider;
  }

  @Override
  public CryptoSessionInfoProvider get() {
    // There is no null check here because the result comes straight from a constructor, which
    // cannot return null.
    return newInstance(monarchyProvider.get(), myUserIdProvider.get());
  }

  public static CryptoSessionInfoProvider_Factory create(Provider<Monarchy> monarchyProvider,
      Provider<String> myUserIdProvider) {
    return new CryptoSessionInfoProvider_Factory(monarchyProvider, myUserIdProvider);
  }

  public static CryptoSessionInfoProvider newInstance(Monarchy monarchy, String myUserId) {
    return new CryptoSessionInfoProvider(monarchy, myUserId);
  }
}
