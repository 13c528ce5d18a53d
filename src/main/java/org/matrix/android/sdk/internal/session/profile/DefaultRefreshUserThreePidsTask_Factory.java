/*
 * Builds DefaultRefreshUserThreePidsTask objects from ProfileAPI, Monarchy and GlobalErrorReceiver
 * providers. The providers are kept unresolved until get, which reads each one and passes the
 * values to newInstance, which calls the task constructor.
 */
package org.matrix.android.sdk.internal.session.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.network.GlobalErrorReceiver;

import monarchy.Monarchy;

public final class DefaultRefreshUserThreePidsTask_Factory implements Factory<DefaultRefreshUserThreePidsTask> {
  private final Provider<ProfileAPI> profileAPIProvider;

  private final Provider<Monarchy> monarchyProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultRefreshUserThreePidsTask_Factory(Provider<ProfileAPI> profileAPIProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.profileAPIProvider = profileAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultRefreshUserThreePidsTask get() {
    // Each call reads the three providers left to right and returns a new task. Nothing is cached
    // between calls.
    return newInstance(profileAPIProvider.get(), monarchyProvider.get(), globalErrorReceiverProvider.get());
  }

  /**
   * Stores the providers in a new factory without calling any of them.
   */
  public static DefaultRefreshUserThreePidsTask_Factory create(
      Provider<ProfileAPI> profileAPIProvider, Provider<Monarchy> monarchyProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultRefreshUserThreePidsTask_Factory(profileAPIProvider, monarchyProvider, globalErrorReceiverProvider);
  }

  /**
   * Builds the task from concrete values. The order follows the constructor: API, then Monarchy,
   * then error receiver.
   */
  public static DefaultRefreshUserThreePidsTask newInstance(ProfileAPI profileAPI,
      Monarchy monarchy, GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultRefreshUserThreePidsTask(profileAPI, monarchy, globalErrorReceiver);
  }
}
