/*
 * Creates EventInsertLiveObserver objects for dependency injection. The factory keeps two
 * providers: one for the Realm configuration and one for the set of insert processors. Each get()
 * call takes a value from both providers and passes them to newInstance. create() wraps providers
 * that already exist, while newInstance() builds the observer straight from ready values.
 */
package org.matrix.android.sdk.internal.database;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import java.util.Set;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.session.EventInsertLiveProcessor;

public final class EventInsertLiveObserver_Factory implements Factory<EventInsertLiveObserver> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<Set<EventInsertLiveProcessor>> processorsProvider;

  public EventInsertLiveObserver_Factory(
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<Set<EventInsertLiveProcessor>> processorsProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.processorsProvider = processorsProvider;
  }

  @Override
  public EventInsertLiveObserver get() {
    // The providers are read again on every call, so each get() returns a new observer, even when
    // the providers hand back the same configuration and set.
    return newInstance(realmConfigurationProvider.get(), processorsProvider.get());
  }

  public static EventInsertLiveObserver_Factory create(
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<Set<EventInsertLiveProcessor>> processorsProvider) {
    return new EventInsertLiveObserver_Factory(realmConfigurationProvider, processorsProvider);
  }

  public static EventInsertLiveObserver newInstance(RealmConfiguration realmConfiguration,
      Set<EventInsertLiveProcessor> processors) {
    return new EventInsertLiveObserver(realmConfiguration, processors);
  }
}
