/*
 * Builds StateEventDataSource for Dagger from a Monarchy instance, a RealmSessionProvider and a
 * QueryStringValueProcessor. The constructor or create captures the three providers. get resolves
 * each one once per call and hands the values to newInstance, which calls the constructor in the
 * same order. The result is the type that DefaultStateService_Factory obtains through its own
 * provider.
 */
package org.matrix.android.sdk.internal.session.room.state;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.database.RealmSessionProvider;
import org.matrix.android.sdk.internal.query.QueryStringValueProcessor;

import monarchy.Monarchy;

public final class StateEventDataSource_Factory implements Factory<StateEventDataSource> {
  private final Provider<Monarchy> monarchyProvider;

  /**
   * Despite its name, this field is a Provider wrapping a RealmSessionProvider, and get calls the
   * field's get to obtain the RealmSessionProvider itself.
   */
  private final Provider<RealmSessionProvider> realmSessionProvider;

  private final Provider<QueryStringValueProcessor> queryStringValueProcessorProvider;

  public StateEventDataSource_Factory(Provider<Monarchy> monarchyProvider,
      Provider<RealmSessionProvider> realmSessionProvider,
      Provider<QueryStringValueProcessor> queryStringValueProcessorProvider) {
    this.monarchyProvider = monarchyProvider;
    this.realmSessionProvider = realmSessionProvider;
    this.queryStringValueProcessorProvider = queryStringValueProcessorProvider;
  }

  @Override
  public StateEventDataSource get() {
    // Each call builds a new data source, while whether the Monarchy and Realm objects are shared
    // depends on their own bindings.
    return newInstance(monarchyProvider.get(), realmSessionProvider.get(), queryStringValueProcessorProvider.get());
  }

  public static StateEventDataSource_Factory create(Provider<Monarchy> monarchyProvider,
      Provider<RealmSessionProvider> realmSessionProvider,
      Provider<QueryStringValueProcessor> queryStringValueProcessorProvider) {
    return new StateEventDataSource_Factory(monarchyProvider, realmSessionProvider, queryStringValueProcessorProvider);
  }

  public static StateEventDataSource newInstance(Monarchy monarchy,
      RealmSessionProvider realmSessionProvider,
      QueryStringValueProcessor queryStringValueProcessor) {
    return new StateEventDataSource(monarchy, realmSessionProvider, queryStringValueProcessor);
  }
}
