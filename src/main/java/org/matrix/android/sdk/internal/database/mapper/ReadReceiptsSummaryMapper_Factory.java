/*
 * Creates ReadReceiptsSummaryMapper from a RealmSessionProvider. get() reads the provider and
 * passes the value to newInstance, which calls the constructor. The mapper produced here is the
 * dependency that TimelineEventMapper_Factory requests, so it forms the first link of the mapper
 * chain.
 */
package org.matrix.android.sdk.internal.database.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.database.RealmSessionProvider;

public final class ReadReceiptsSummaryMapper_Factory implements Factory<ReadReceiptsSummaryMapper> {
  private final Provider<RealmSessionProvider> realmSessionProvider;

  public ReadReceiptsSummaryMapper_Factory(Provider<RealmSessionProvider> realmSessionProvider) {
    this.realmSessionProvider = realmSessionProvider;
  }

  @Override
  public ReadReceiptsSummaryMapper get() {
    // The provider is queried on each call, and each call builds a new mapper. Whether they share
    // one RealmSessionProvider depends on that provider.
    return newInstance(realmSessionProvider.get());
  }

  public static ReadReceiptsSummaryMapper_Factory create(
      Provider<RealmSessionProvider> realmSessionProvider) {
    return new ReadReceiptsSummaryMapper_Factory(realmSessionProvider);
  }

  public static ReadReceiptsSummaryMapper newInstance(RealmSessionProvider realmSessionProvider) {
    return new ReadReceiptsSummaryMapper(realmSessionProvider);
  }
}
