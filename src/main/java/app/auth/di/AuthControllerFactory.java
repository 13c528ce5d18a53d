/*
 * Produces the AuthRepository by resolving seven dependencies and passing them in a fixed order to
 * FlowsModule.createAuthController. get() pulls each provider once per call, left to right, then
 * delegates to the static provideAuthController, which applies Dagger's null check to the module's
 * result. The field names follow roles, not types: authRepositoryProvider supplies the AuthApi,
 * tokenStoreProvider the ContactStore, tokenHolderProvider the ContactSource and
 * analyticsTrackerProvider the AuthStateHolder.
 */
package app.auth.di;

import app.auth.api.AuthStateHolder;
import domain.AuthRepository;
import domain.Repository;
import ui.base2.ToggleItem;
import app.auth.api2.AuthApi;
import app.tracking2.TrackerDispatcher;
import qf.ContactSource;
import qf.ContactStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AuthRepository through FlowsModule.createAuthController, which returns an
 * AuthFlowService.
 */
public final class AuthControllerFactory implements Factory<AuthRepository> {
  public final FlowsModule flowsModule;

  public final Provider<Repository> authEnvironmentProvider;

  public final Provider<AuthApi> authRepositoryProvider;

  public final Provider<ToggleItem> authNotifierProvider;

  public final Provider<TrackerDispatcher> taskSchedulerProvider;

  public final Provider<ContactStore> tokenStoreProvider;

  public final Provider<ContactSource> tokenHolderProvider;

  public final Provider<AuthStateHolder> analyticsTrackerProvider;

  /**
   * Only stores the module and providers; nothing is resolved until get() is called.
   */
  public AuthControllerFactory(FlowsModule flowsModule,
      Provider<Repository> authEnvironmentProvider,
      Provider<AuthApi> authRepositoryProvider,
      Provider<ToggleItem> authNotifierProvider, Provider<TrackerDispatcher> taskSchedulerProvider,
      Provider<ContactStore> tokenStoreProvider, Provider<ContactSource> tokenHolderProvider,
      Provider<AuthStateHolder> analyticsTrackerProvider) {
    this.flowsModule = flowsModule;
    this.authEnvironmentProvider = authEnvironmentProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.authNotifierProvider = authNotifierProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.tokenHolderProvider = tokenHolderProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public AuthRepository get() {
    // The argument order must match createAuthController: environment, AuthApi, ToggleItem,
    // TrackerDispatcher, ContactStore, ContactSource, AuthStateHolder. If a provider throws, the
    // providers after it are not called and no controller is built.
    return provideAuthController(flowsModule, authEnvironmentProvider.get(), authRepositoryProvider.get(), authNotifierProvider.get(), taskSchedulerProvider.get(), tokenStoreProvider.get(), tokenHolderProvider.get(), analyticsTrackerProvider.get());
  }

  public static AuthControllerFactory create(FlowsModule flowsModule,
      Provider<Repository> authEnvironmentProvider,
      Provider<AuthApi> authRepositoryProvider,
      Provider<ToggleItem> authNotifierProvider, Provider<TrackerDispatcher> taskSchedulerProvider,
      Provider<ContactStore> tokenStoreProvider, Provider<ContactSource> tokenHolderProvider,
      Provider<AuthStateHolder> analyticsTrackerProvider) {
    return new AuthControllerFactory(flowsModule, authEnvironmentProvider, authRepositoryProvider, authNotifierProvider, taskSchedulerProvider, tokenStoreProvider, tokenHolderProvider, analyticsTrackerProvider);
  }

  public static AuthRepository provideAuthController(FlowsModule flowsModule,
      Repository environment, AuthApi authRepository, ToggleItem authNotifier,
      TrackerDispatcher taskScheduler, ContactStore tokenStore, ContactSource tokenHolder,
      AuthStateHolder analyticsTracker) {
    // createAuthController calls the AuthFlowService constructor, so the null check cannot trip
    // here and each call of this method returns a new AuthFlowService.
    return Preconditions.checkNotNullFromProvides(flowsModule.createAuthController(environment, authRepository, authNotifier, taskScheduler, tokenStore, tokenHolder, analyticsTracker));
  }
}
