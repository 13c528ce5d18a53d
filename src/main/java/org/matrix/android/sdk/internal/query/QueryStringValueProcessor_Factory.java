/*
 * Dagger factory that builds QueryStringValueProcessor from a Normalizer reached through a
 * Provider. get() resolves the provider and calls newInstance(), which also allows construction
 * without Dagger.
 */
package org.matrix.android.sdk.internal.query;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.util.Normalizer;

public final class QueryStringValueProcessor_Factory implements Factory<QueryStringValueProcessor> {
  private final Provider<Normalizer> normalizerProvider;

  public QueryStringValueProcessor_Factory(Provider<Normalizer> normalizerProvider) {
    this.normalizerProvider = normalizerProvider;
  }

  @Override
  public QueryStringValueProcessor get() {
    // The Normalizer is fetched on every call, and the provider's binding decides whether it is
    // shared.
    return newInstance(normalizerProvider.get());
  }

  public static QueryStringValueProcessor_Factory create(Provider<Normalizer> normalizerProvider) {
    return new QueryStringValueProcessor_Factory(normalizerProvider);
  }

  public static QueryStringValueProcessor newInstance(Normalizer normalizer) {
    return new QueryStringValueProcessor(normalizer);
  }
}
