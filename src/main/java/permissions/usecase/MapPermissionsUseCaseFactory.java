/*
 * Dagger factory for MapPermissionsUseCase. get() builds a new use case from its three providers
 * on each call, and newInstance builds one directly from values.
 */
package permissions.usecase;

import dagger.internal.Factory;
import garvavo.permission.PermissionController;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class MapPermissionsUseCaseFactory implements Factory<MapPermissionsUseCase> {
  /**
   * The subscribe and observe schedulers share one type, so only the order of these fields and of
   * the constructor arguments tells them apart.
   */
  private final Provider<Scheduler> subscribeSchedulerProvider;
  private final Provider<Scheduler> observeSchedulerProvider;
  private final Provider<PermissionController> permissionControllerProvider;

  public MapPermissionsUseCaseFactory(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<PermissionController> permissionControllerProvider) {
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.permissionControllerProvider = permissionControllerProvider;
  }

  @Override
  public MapPermissionsUseCase get() {
    // The providers are called in constructor order on every get(), so the result depends on
    // whether they return shared or new objects.
    return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), permissionControllerProvider.get());
  }

  /**
   * Only wraps the providers and draws nothing from them until get() is called.
   */
  public static MapPermissionsUseCaseFactory create(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider, Provider<PermissionController> permissionControllerProvider) {
    return new MapPermissionsUseCaseFactory(subscribeSchedulerProvider, observeSchedulerProvider, permissionControllerProvider);
  }

  public static MapPermissionsUseCase newInstance(Scheduler subscribeScheduler, Scheduler observeScheduler, PermissionController permissionController) {
    return new MapPermissionsUseCase(subscribeScheduler, observeScheduler, permissionController);
  }
}
