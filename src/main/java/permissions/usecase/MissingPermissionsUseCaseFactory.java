/*
 * Dagger factory that builds MissingPermissionsUseCase instances, either from three providers
 * through get() or from direct values through newInstance.
 */
package permissions.usecase;

import dagger.internal.Factory;
import garvavo.permission.PermissionController;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class MissingPermissionsUseCaseFactory implements Factory<MissingPermissionsUseCase> {
  /**
   * Held until get() is called, so creating the factory does not touch the schedulers or the
   * controller.
   */
  private final Provider<Scheduler> subscribeSchedulerProvider;
  private final Provider<Scheduler> observeSchedulerProvider;
  private final Provider<PermissionController> permissionControllerProvider;

  public MissingPermissionsUseCaseFactory(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<PermissionController> permissionControllerProvider) {
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.permissionControllerProvider = permissionControllerProvider;
  }

  @Override
  public MissingPermissionsUseCase get() {
    // Each get() returns a distinct use case, and two calls share a scheduler or controller only
    // if the provider hands back the same one.
    return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), permissionControllerProvider.get());
  }

  public static MissingPermissionsUseCaseFactory create(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<PermissionController> permissionControllerProvider) {
    return new MissingPermissionsUseCaseFactory(subscribeSchedulerProvider, observeSchedulerProvider, permissionControllerProvider);
  }

  /**
   * Parameters follow the use case constructor exactly, with the subscribe scheduler first, so a
   * swap would compile unnoticed.
   */
  public static MissingPermissionsUseCase newInstance(Scheduler subscribeScheduler, Scheduler observeScheduler, PermissionController permissionController) {
    return new MissingPermissionsUseCase(subscribeScheduler, observeScheduler, permissionController);
  }
}
