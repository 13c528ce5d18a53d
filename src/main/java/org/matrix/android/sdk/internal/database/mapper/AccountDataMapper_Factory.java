/*
 * Supplies AccountDataMapper objects for injection, each built around a Moshi from a provider;
 * create() builds the factory and get() resolves Moshi on each call.
 */
package org.matrix.android.sdk.internal.database.mapper;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new AccountDataMapper around whatever Moshi the provider returns at that
 * moment.
 */
public final class AccountDataMapper_Factory implements Factory<AccountDataMapper> {
  private final Provider<Moshi> moshiProvider;

  public AccountDataMapper_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public AccountDataMapper get() {
    return newInstance(moshiProvider.get());
  }

  public static AccountDataMapper_Factory create(Provider<Moshi> moshiProvider) {
    return new AccountDataMapper_Factory(moshiProvider);
  }

  /**
   * get() delegates here, so this is the one place the mapper's constructor is called.
   */
  public static AccountDataMapper newInstance(Moshi moshi) {
    return new AccountDataMapper(moshi);
  }
}
