/*
 * Supplies DefaultFilterRepository to Dagger: get() takes a Monarchy from the stored provider and
 * passes it to newInstance, which calls the constructor, so each get() call builds a new
 * repository.
 */
package org.matrix.android.sdk.internal.session.filter;

import dagger.internal.Factory;

import javax.inject.Provider;

import monarchy.Monarchy;

public final class DefaultFilterRepository_Factory implements Factory<DefaultFilterRepository> {
  private final Provider<Monarchy> monarchyProvider;

  public DefaultFilterRepository_Factory(Provider<Monarchy> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public DefaultFilterRepository get() {
    return newInstance(monarchyProvider.get());
  }

  public static DefaultFilterRepository_Factory create(Provider<Monarchy> monarchyProvider) {
    return new DefaultFilterRepository_Factory(monarchyProvider);
  }

  /**
   * Static entry point for a caller that already holds a Monarchy and needs no provider.
   */
  public static DefaultFilterRepository newInstance(Monarchy monarchy) {
    return new DefaultFilterRepository(monarchy);
  }
}
