/*
 * Supplies SyncRequestStateTracker instances, each built around the CoroutineScope that the
 * provider returns when get() is called; nothing is cached.
 */
package org.matrix.android.sdk.internal.session.sync;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class SyncRequestStateTracker_Factory implements Factory<SyncRequestStateTracker> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public SyncRequestStateTracker_Factory(Provider<CoroutineScope> coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public SyncRequestStateTracker get() {
    return newInstance(coroutineScopeProvider.get());
  }

  public static SyncRequestStateTracker_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new SyncRequestStateTracker_Factory(coroutineScopeProvider);
  }

  /**
   * The scope is passed through unchanged, so which scope the tracker receives depends entirely on
   * the provider's binding or on the direct caller.
   */
  public static SyncRequestStateTracker newInstance(CoroutineScope coroutineScope) {
    return new SyncRequestStateTracker(coroutineScope);
  }
}
