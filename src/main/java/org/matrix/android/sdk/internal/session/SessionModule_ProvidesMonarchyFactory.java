/*
 * Supplies a Monarchy instance by resolving a RealmConfiguration and passing it to
 * SessionModule.providesMonarchy. get() and the static providesMonarchy share that path.
 */
package org.matrix.android.sdk.internal.session;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class SessionModule_ProvidesMonarchyFactory implements Factory<Monarchy> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public SessionModule_ProvidesMonarchyFactory(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public Monarchy get() {
    // The configuration is resolved on each call, and this factory keeps no Monarchy of its own,
    // so any sharing comes from the graph's scoping.
    return providesMonarchy(realmConfigurationProvider.get());
  }

  public static SessionModule_ProvidesMonarchyFactory create(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new SessionModule_ProvidesMonarchyFactory(realmConfigurationProvider);
  }

  public static Monarchy providesMonarchy(RealmConfiguration realmConfiguration) {
    // Rejects a null result from the module method with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SessionModule.providesMonarchy(realmConfiguration));
  }
}
