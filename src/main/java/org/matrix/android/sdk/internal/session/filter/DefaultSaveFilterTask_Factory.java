/*
 * Builds DefaultSaveFilterTask for Dagger from a user ID string, the Retrofit FilterApi, the
 * filter repository and the global error receiver. The providers are stored at construction and
 * resolved only when get() runs, which then constructs a new task through newInstance.
 */
package org.matrix.android.sdk.internal.session.filter;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultSaveFilterTask_Factory implements Factory<DefaultSaveFilterTask> {
  /**
   * Typed only as String, so any Provider<String> fits here; which String reaches the task is
   * decided where create() or the constructor is called.
   */
  private final Provider<String> userIdProvider;

  private final Provider<FilterApi> filterAPIProvider;

  private final Provider<FilterRepository> filterRepositoryProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultSaveFilterTask_Factory(Provider<String> userIdProvider,
      Provider<FilterApi> filterAPIProvider, Provider<FilterRepository> filterRepositoryProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.userIdProvider = userIdProvider;
    this.filterAPIProvider = filterAPIProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultSaveFilterTask get() {
    return newInstance(userIdProvider.get(), filterAPIProvider.get(), filterRepositoryProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultSaveFilterTask_Factory create(Provider<String> userIdProvider,
      Provider<FilterApi> filterAPIProvider, Provider<FilterRepository> filterRepositoryProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultSaveFilterTask_Factory(userIdProvider, filterAPIProvider, filterRepositoryProvider, globalErrorReceiverProvider);
  }

  /**
   * Arguments go to the constructor in the order userId, filterAPI, filterRepository,
   * globalErrorReceiver.
   */
  public static DefaultSaveFilterTask newInstance(String userId, FilterApi filterAPI,
      FilterRepository filterRepository, GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultSaveFilterTask(userId, filterAPI, filterRepository, globalErrorReceiver);
  }
}
