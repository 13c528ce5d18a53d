/*
 * Supplies a Monarchy built over the session's RealmConfiguration. get resolves the configuration
 * from its provider and passes it to the static providesMonarchy, which calls
 * SessionModule.Companion and throws on null.
 */
package org.matrix.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import monarchy.Monarchy;

public final class SessionModule_Companion_ProvidesMonarchyFactory implements Factory<Monarchy> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public SessionModule_Companion_ProvidesMonarchyFactory(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public Monarchy get() {
    // This factory keeps no result between calls, so each get runs the module method again.
    return providesMonarchy(realmConfigurationProvider.get());
  }

  public static SessionModule_Companion_ProvidesMonarchyFactory create(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new SessionModule_Companion_ProvidesMonarchyFactory(realmConfigurationProvider);
  }

  public static Monarchy providesMonarchy(RealmConfiguration realmConfiguration) {
    return Preconditions.checkNotNullFromProvides(SessionModule.Companion.providesMonarchy(realmConfiguration));
  }
}
