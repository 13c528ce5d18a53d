/*
 * Matches the companion-based factory but calls providesSyncAPI as a static member of SyncModule
 * itself; each get() resolves Retrofit and calls the method anew.
 */
package org.matrix.android.sdk.internal.session.sync;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SyncModule_ProvidesSyncAPIFactory implements Factory<SyncAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public SyncModule_ProvidesSyncAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SyncAPI get() {
    return providesSyncAPI(retrofitProvider.get());
  }

  public static SyncModule_ProvidesSyncAPIFactory create(Provider<Retrofit> retrofitProvider) {
    return new SyncModule_ProvidesSyncAPIFactory(retrofitProvider);
  }

  public static SyncAPI providesSyncAPI(Retrofit retrofit) {
    // A null result from the module method becomes a NullPointerException here rather than a null
    // SyncAPI.
    return Preconditions.checkNotNullFromProvides(SyncModule.providesSyncAPI(retrofit));
  }
}
