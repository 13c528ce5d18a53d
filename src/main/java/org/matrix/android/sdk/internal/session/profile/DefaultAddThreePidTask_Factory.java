/*
 * Builds DefaultAddThreePidTask objects from four providers: ProfileAPI, Monarchy,
 * PendingThreePidMapper and GlobalErrorReceiver. The constructor and create only keep the
 * providers. get resolves them in that order and forwards the values to newInstance, which invokes
 * the task constructor.
 */
package org.matrix.android.sdk.internal.session.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.network.GlobalErrorReceiver;

import monarchy.Monarchy;

public final class DefaultAddThreePidTask_Factory implements Factory<DefaultAddThreePidTask> {
  private final Provider<ProfileAPI> profileAPIProvider;

  private final Provider<Monarchy> monarchyProvider;

  /**
   * The PendingThreePidMapper type is also requested by the finalize-adding task factory and by
   * the profile service factory. Whether they receive one shared instance depends on how that type
   * is bound.
   */
  private final Provider<PendingThreePidMapper> pendingThreePidMapperProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultAddThreePidTask_Factory(Provider<ProfileAPI> profileAPIProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<PendingThreePidMapper> pendingThreePidMapperProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.profileAPIProvider = profileAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.pendingThreePidMapperProvider = pendingThreePidMapperProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultAddThreePidTask get() {
    // Returns a new DefaultAddThreePidTask on each call. The four providers are asked for their
    // values left to right, in argument order.
    return newInstance(profileAPIProvider.get(), monarchyProvider.get(), pendingThreePidMapperProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultAddThreePidTask_Factory create(Provider<ProfileAPI> profileAPIProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<PendingThreePidMapper> pendingThreePidMapperProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultAddThreePidTask_Factory(profileAPIProvider, monarchyProvider, pendingThreePidMapperProvider, globalErrorReceiverProvider);
  }

  /**
   * Builds the task from values the caller already has, skipping the providers. The parameter
   * order follows the DefaultAddThreePidTask constructor.
   */
  public static DefaultAddThreePidTask newInstance(ProfileAPI profileAPI, Monarchy monarchy,
      PendingThreePidMapper pendingThreePidMapper, GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultAddThreePidTask(profileAPI, monarchy, pendingThreePidMapper, globalErrorReceiver);
  }
}
