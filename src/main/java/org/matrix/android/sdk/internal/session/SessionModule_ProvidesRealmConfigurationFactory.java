/*
 * Supplies the session's RealmConfiguration by resolving a SessionRealmConfigurationFactory and
 * passing it to SessionModule.providesRealmConfiguration. The Monarchy factory takes a
 * Provider<RealmConfiguration> as its only input, so this binding is one that can be wired into
 * it. get() and the static method share the call and its null check.
 */
package org.matrix.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.database.SessionRealmConfigurationFactory;

public final class SessionModule_ProvidesRealmConfigurationFactory implements Factory<RealmConfiguration> {
  private final Provider<SessionRealmConfigurationFactory> realmConfigurationFactoryProvider;

  public SessionModule_ProvidesRealmConfigurationFactory(
      Provider<SessionRealmConfigurationFactory> realmConfigurationFactoryProvider) {
    this.realmConfigurationFactoryProvider = realmConfigurationFactoryProvider;
  }

  @Override
  public RealmConfiguration get() {
    // The configuration factory is resolved on each call, and any reuse of the resulting
    // configuration depends on graph scoping.
    return providesRealmConfiguration(realmConfigurationFactoryProvider.get());
  }

  public static SessionModule_ProvidesRealmConfigurationFactory create(
      Provider<SessionRealmConfigurationFactory> realmConfigurationFactoryProvider) {
    return new SessionModule_ProvidesRealmConfigurationFactory(realmConfigurationFactoryProvider);
  }

  public static RealmConfiguration providesRealmConfiguration(
      SessionRealmConfigurationFactory realmConfigurationFactory) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SessionModule.providesRealmConfiguration(realmConfigurationFactory));
  }
}
