/*
 * Dagger factory that builds a new SessionTimeRepository over the PreferenceStore its provider
 * supplies.
 */
package ru.yandex.garvavo.implementation.repository;

import dagger.internal.Factory;

import app.chat.PreferenceStore;

import javax.inject.Provider;

public final class SessionTimeRepositoryFactory implements Factory<SessionTimeRepository> {
  public final Provider<PreferenceStore> provider;

  public SessionTimeRepositoryFactory(Provider<PreferenceStore> provider) {
    this.provider = provider;
  }

  @Override
  public SessionTimeRepository get() {
    // Reads the provider on each call. Repositories built over the same PreferenceStore see each
    // other's saved timestamps.
    return newInstance(provider.get());
  }

  public static SessionTimeRepositoryFactory create(Provider<PreferenceStore> provider) {
    return new SessionTimeRepositoryFactory(provider);
  }

  public static SessionTimeRepository newInstance(PreferenceStore timestamps) {
    return new SessionTimeRepository(timestamps);
  }
}
