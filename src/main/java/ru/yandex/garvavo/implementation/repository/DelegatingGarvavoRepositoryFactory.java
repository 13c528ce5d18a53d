/*
 * Dagger factory that builds a new DelegatingGarvavoRepository around the GarvavoApi2 its provider
 * supplies.
 */
package ru.yandex.garvavo.implementation.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import garvavo.repository.GarvavoApi2;

public final class DelegatingGarvavoRepositoryFactory implements Factory<DelegatingGarvavoRepository> {
  public final Provider<GarvavoApi2> provider;

  public DelegatingGarvavoRepositoryFactory(Provider<GarvavoApi2> provider) {
    this.provider = provider;
  }

  @Override
  public DelegatingGarvavoRepository get() {
    // Reads the provider on every call, so each repository wraps whatever instance the provider
    // returns at that time.
    return newInstance(provider.get());
  }

  public static DelegatingGarvavoRepositoryFactory create(Provider<GarvavoApi2> provider) {
    return new DelegatingGarvavoRepositoryFactory(provider);
  }

  public static DelegatingGarvavoRepository newInstance(GarvavoApi2 delegate) {
    return new DelegatingGarvavoRepository(delegate);
  }
}
