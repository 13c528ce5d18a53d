/*
 * Dagger factory that supplies CheckPermissionsUseCase, pulling the two schedulers and the
 * controller from their providers each time get() runs.
 */
package permissions.usecase;

import dagger.internal.Factory;
import garvavo.permission.PermissionController;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class CheckPermissionsUseCaseFactory implements Factory<CheckPermissionsUseCase> {
  /**
   * Kept as providers rather than values, so each get() receives whatever the providers hand out
   * at that moment, shared or new.
   */
  private final Provider<Scheduler> subscribeSchedulerProvider;
  private final Provider<Scheduler> observeSchedulerProvider;
  private final Provider<PermissionController> permissionControllerProvider;

  public CheckPermissionsUseCaseFactory(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<PermissionController> permissionControllerProvider) {
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.permissionControllerProvider = permissionControllerProvider;
  }

  @Override
  public CheckPermissionsUseCase get() {
    // Every call builds a separate use case, and any sharing comes only from the providers
    // returning the same objects.
    return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), permissionControllerProvider.get());
  }

  public static CheckPermissionsUseCaseFactory create(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<PermissionController> permissionControllerProvider) {
    return new CheckPermissionsUseCaseFactory(subscribeSchedulerProvider, observeSchedulerProvider, permissionControllerProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the schedulers and controller; the
   * subscribe scheduler comes before the observe scheduler.
   */
  public static CheckPermissionsUseCase newInstance(Scheduler subscribeScheduler, Scheduler observeScheduler, PermissionController permissionController) {
    return new CheckPermissionsUseCase(subscribeScheduler, observeScheduler, permissionController);
  }
}
