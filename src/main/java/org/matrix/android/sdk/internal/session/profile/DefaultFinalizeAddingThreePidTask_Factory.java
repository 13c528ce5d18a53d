/*
 * Builds DefaultFinalizeAddingThreePidTask objects. It takes the same four dependency types, in
 * the same order, as the add-three-pid factory: ProfileAPI, Monarchy, PendingThreePidMapper and
 * GlobalErrorReceiver. The providers are only stored until get resolves them and hands the values
 * to newInstance, which calls the task constructor.
 */
package org.matrix.android.sdk.internal.session.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.network.GlobalErrorReceiver;

import monarchy.Monarchy;

public final class DefaultFinalizeAddingThreePidTask_Factory implements Factory<DefaultFinalizeAddingThreePidTask> {
  private final Provider<ProfileAPI> profileAPIProvider;

  private final Provider<Monarchy> monarchyProvider;

  private final Provider<PendingThreePidMapper> pendingThreePidMapperProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultFinalizeAddingThreePidTask_Factory(Provider<ProfileAPI> profileAPIProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<PendingThreePidMapper> pendingThreePidMapperProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.profileAPIProvider = profileAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.pendingThreePidMapperProvider = pendingThreePidMapperProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultFinalizeAddingThreePidTask get() {
    // Returns a new task each call. The providers are evaluated left to right, matching the
    // constructor parameters.
    return newInstance(profileAPIProvider.get(), monarchyProvider.get(), pendingThreePidMapperProvider.get(), globalErrorReceiverProvider.get());
  }

  /**
   * Only wraps the providers in a factory. No provider is called at this point.
   */
  public static DefaultFinalizeAddingThreePidTask_Factory create(
      Provider<ProfileAPI> profileAPIProvider, Provider<Monarchy> monarchyProvider,
      Provider<PendingThreePidMapper> pendingThreePidMapperProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultFinalizeAddingThreePidTask_Factory(profileAPIProvider, monarchyProvider, pendingThreePidMapperProvider, globalErrorReceiverProvider);
  }

  /**
   * Skips the providers and builds the task from concrete values. The order must stay ProfileAPI,
   * Monarchy, mapper, then error receiver.
   */
  public static DefaultFinalizeAddingThreePidTask newInstance(ProfileAPI profileAPI,
      Monarchy monarchy, PendingThreePidMapper pendingThreePidMapper,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultFinalizeAddingThreePidTask(profileAPI, monarchy, pendingThreePidMapper, globalErrorReceiver);
  }
}
