/*
 * Builds DefaultThirdPartyService for Dagger by combining the protocols task and the third-party
 * user task. Each get() call asks both providers for a task and constructs a new service with
 * them. The create method only stores the providers, so no task is obtained until get() runs. The
 * newInstance method is the direct path when both tasks are already in hand.
 */
package org.matrix.android.sdk.internal.session.thirdparty;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultThirdPartyService_Factory implements Factory<DefaultThirdPartyService> {
  /**
   * Supplies the protocols task, which becomes the service's first constructor argument, ahead of
   * the user task.
   */
  private final Provider<GetThirdPartyProtocolsTask> getThirdPartyProtocolTaskProvider;

  private final Provider<GetThirdPartyUserTask> getThirdPartyUserTaskProvider;

  public DefaultThirdPartyService_Factory(
      Provider<GetThirdPartyProtocolsTask> getThirdPartyProtocolTaskProvider,
      Provider<GetThirdPartyUserTask> getThirdPartyUserTaskProvider) {
    this.getThirdPartyProtocolTaskProvider = getThirdPartyProtocolTaskProvider;
    this.getThirdPartyUserTaskProvider = getThirdPartyUserTaskProvider;
  }

  @Override
  public DefaultThirdPartyService get() {
    return newInstance(getThirdPartyProtocolTaskProvider.get(), getThirdPartyUserTaskProvider.get());
  }

  public static DefaultThirdPartyService_Factory create(
      Provider<GetThirdPartyProtocolsTask> getThirdPartyProtocolTaskProvider,
      Provider<GetThirdPartyUserTask> getThirdPartyUserTaskProvider) {
    return new DefaultThirdPartyService_Factory(getThirdPartyProtocolTaskProvider, getThirdPartyUserTaskProvider);
  }

  public static DefaultThirdPartyService newInstance(
      GetThirdPartyProtocolsTask getThirdPartyProtocolTask,
      GetThirdPartyUserTask getThirdPartyUserTask) {
    return new DefaultThirdPartyService(getThirdPartyProtocolTask, getThirdPartyUserTask);
  }
}
