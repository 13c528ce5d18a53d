/*
 * Dagger factory for MapPermissionsWithEntitiesUseCase. get() makes a new instance on each call
 * from what its three providers return, and newInstance does the same without providers.
 */
package permissions.usecase;

import dagger.internal.Factory;
import garvavo.permission.PermissionController;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class MapPermissionsWithEntitiesUseCaseFactory implements Factory<MapPermissionsWithEntitiesUseCase> {
  /**
   * The subscribe and observe schedulers share one type, so only their position tells them apart,
   * and the order here follows the use case constructor.
   */
  private final Provider<Scheduler> subscribeSchedulerProvider;
  private final Provider<Scheduler> observeSchedulerProvider;
  private final Provider<PermissionController> permissionControllerProvider;

  public MapPermissionsWithEntitiesUseCaseFactory(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<PermissionController> permissionControllerProvider) {
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.permissionControllerProvider = permissionControllerProvider;
  }

  @Override
  public MapPermissionsWithEntitiesUseCase get() {
    // The providers are drawn in constructor order on every call, so a provider that creates
    // objects gives each use case new schedulers or a new controller.
    return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), permissionControllerProvider.get());
  }

  /**
   * A static entry point for wiring code; it leaves every provider call to get().
   */
  public static MapPermissionsWithEntitiesUseCaseFactory create(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<PermissionController> permissionControllerProvider) {
    return new MapPermissionsWithEntitiesUseCaseFactory(subscribeSchedulerProvider, observeSchedulerProvider, permissionControllerProvider);
  }

  public static MapPermissionsWithEntitiesUseCase newInstance(Scheduler subscribeScheduler, Scheduler observeScheduler, PermissionController permissionController) {
    return new MapPermissionsWithEntitiesUseCase(subscribeScheduler, observeScheduler, permissionController);
  }
}
