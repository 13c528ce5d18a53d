/*
 * Dagger factory for ApplyPermissionsUseCase. Each call to get() draws both schedulers and the
 * permission controller from their providers and builds a new use case, while newInstance builds
 * one from values already at hand.
 */
package permissions.usecase;

import dagger.internal.Factory;
import garvavo.permission.PermissionController;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class ApplyPermissionsUseCaseFactory implements Factory<ApplyPermissionsUseCase> {
  /**
   * Both scheduler providers have the same type, so swapping them would still compile but would
   * pass each scheduler into the other's constructor slot.
   */
  private final Provider<Scheduler> subscribeSchedulerProvider;
  private final Provider<Scheduler> observeSchedulerProvider;
  private final Provider<PermissionController> permissionControllerProvider;

  public ApplyPermissionsUseCaseFactory(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<PermissionController> permissionControllerProvider) {
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.permissionControllerProvider = permissionControllerProvider;
  }

  @Override
  public ApplyPermissionsUseCase get() {
    return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), permissionControllerProvider.get());
  }

  /**
   * create only stores the providers, and nothing is drawn from them until get().
   */
  public static ApplyPermissionsUseCaseFactory create(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<PermissionController> permissionControllerProvider) {
    return new ApplyPermissionsUseCaseFactory(subscribeSchedulerProvider, observeSchedulerProvider, permissionControllerProvider);
  }

  /**
   * The argument order matches the use case constructor: subscribe scheduler, observe scheduler,
   * controller.
   */
  public static ApplyPermissionsUseCase newInstance(Scheduler subscribeScheduler, Scheduler observeScheduler, PermissionController permissionController) {
    return new ApplyPermissionsUseCase(subscribeScheduler, observeScheduler, permissionController);
  }
}
