/*
 * Builds HomeServerPinger objects for Dagger. get() takes a TaskExecutor and a CapabilitiesAPI
 * from the two stored providers and passes them to newInstance, which calls the constructor with
 * them in that order.
 */
package org.matrix.android.sdk.internal.session.homeserver;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.task.TaskExecutor;

public final class HomeServerPinger_Factory implements Factory<HomeServerPinger> {
  private final Provider<TaskExecutor> taskExecutorProvider;

  private final Provider<CapabilitiesAPI> capabilitiesAPIProvider;

  public HomeServerPinger_Factory(Provider<TaskExecutor> taskExecutorProvider,
      Provider<CapabilitiesAPI> capabilitiesAPIProvider) {
    this.taskExecutorProvider = taskExecutorProvider;
    this.capabilitiesAPIProvider = capabilitiesAPIProvider;
  }

  @Override
  public HomeServerPinger get() {
    // Both providers are resolved again on every call and a new pinger is built each time, so
    // whether pingers share an executor or API instance depends only on how those providers are
    // scoped.
    return newInstance(taskExecutorProvider.get(), capabilitiesAPIProvider.get());
  }

  public static HomeServerPinger_Factory create(Provider<TaskExecutor> taskExecutorProvider,
      Provider<CapabilitiesAPI> capabilitiesAPIProvider) {
    return new HomeServerPinger_Factory(taskExecutorProvider, capabilitiesAPIProvider);
  }

  public static HomeServerPinger newInstance(TaskExecutor taskExecutor,
      CapabilitiesAPI capabilitiesAPI) {
    return new HomeServerPinger(taskExecutor, capabilitiesAPI);
  }
}
