/*
 * Builds DefaultGetProfileInfoTask objects from ProfileAPI, GlobalErrorReceiver and Monarchy
 * providers. Unlike the other profile task factories here, Monarchy comes last, after the error
 * receiver. get resolves the three providers in that order and passes them to newInstance.
 */
package org.matrix.android.sdk.internal.session.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.network.GlobalErrorReceiver;

import monarchy.Monarchy;

public final class DefaultGetProfileInfoTask_Factory implements Factory<DefaultGetProfileInfoTask> {
  private final Provider<ProfileAPI> profileAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  private final Provider<Monarchy> monarchyProvider;

  public DefaultGetProfileInfoTask_Factory(Provider<ProfileAPI> profileAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<Monarchy> monarchyProvider) {
    this.profileAPIProvider = profileAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public DefaultGetProfileInfoTask get() {
    // The three providers are read in argument order, with Monarchy last, and a new task is
    // returned on every call.
    return newInstance(profileAPIProvider.get(), globalErrorReceiverProvider.get(), monarchyProvider.get());
  }

  public static DefaultGetProfileInfoTask_Factory create(Provider<ProfileAPI> profileAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<Monarchy> monarchyProvider) {
    return new DefaultGetProfileInfoTask_Factory(profileAPIProvider, globalErrorReceiverProvider, monarchyProvider);
  }

  /**
   * The parameter order here, API, error receiver, then Monarchy, mirrors the
   * DefaultGetProfileInfoTask constructor.
   */
  public static DefaultGetProfileInfoTask newInstance(ProfileAPI profileAPI,
      GlobalErrorReceiver globalErrorReceiver, Monarchy monarchy) {
    return new DefaultGetProfileInfoTask(profileAPI, globalErrorReceiver, monarchy);
  }
}
