/*
 * Builds ScalarTokenStore objects, each around the Monarchy taken from the single provider when
 * get() runs; create() stores the provider without calling it.
 */
package org.matrix.android.sdk.internal.session.widgets.token;

import dagger.internal.Factory;

import javax.inject.Provider;

import monarchy.Monarchy;

public final class ScalarTokenStore_Factory implements Factory<ScalarTokenStore> {
  private final Provider<Monarchy> monarchyProvider;

  public ScalarTokenStore_Factory(Provider<Monarchy> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public ScalarTokenStore get() {
    // Each call queries the provider again, then delegates construction to newInstance.
    return newInstance(monarchyProvider.get());
  }

  public static ScalarTokenStore_Factory create(Provider<Monarchy> monarchyProvider) {
    return new ScalarTokenStore_Factory(monarchyProvider);
  }

  public static ScalarTokenStore newInstance(Monarchy monarchy) {
    return new ScalarTokenStore(monarchy);
  }
}
