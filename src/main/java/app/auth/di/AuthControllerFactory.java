package app.auth.di;

import app.auth.di.analytics.AnalyticsTracker;
import app.auth.di.flow.AuthController;
import app.auth.di.flow.AuthEnvironment;
import app.auth.di.notify.AuthNotifier;
import app.auth.di.remote.AuthRepository;
import app.auth.di.scheduler.TaskScheduler;
import app.auth.di.token.TokenHolder;
import app.auth.di.token.TokenStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AuthController through FlowsModule.createAuthController, which returns an
 * AuthFlowService.
 */
public final class AuthControllerFactory implements Factory<AuthController> {
  public final FlowsModule flowsModule;

  public final Provider<AuthEnvironment> authEnvironmentProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<AuthNotifier> authNotifierProvider;

  public final Provider<TaskScheduler> taskSchedulerProvider;

  public final Provider<TokenStore> tokenStoreProvider;

  public final Provider<TokenHolder> tokenHolderProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Each provider matches one createAuthController parameter. The tracker is passed as that
   * method's logger argument.
   */
  public AuthControllerFactory(FlowsModule flowsModule,
      Provider<AuthEnvironment> authEnvironmentProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AuthNotifier> authNotifierProvider, Provider<TaskScheduler> taskSchedulerProvider,
      Provider<TokenStore> tokenStoreProvider, Provider<TokenHolder> tokenHolderProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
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
  public AuthController get() {
    // All seven providers are resolved per call, in declaration order. LogoutFlowFactory depends
    // on this binding, so creating a logout flow also builds a controller together with all of
    // these dependencies.
    return provideAuthController(flowsModule, authEnvironmentProvider.get(), authRepositoryProvider.get(), authNotifierProvider.get(), taskSchedulerProvider.get(), tokenStoreProvider.get(), tokenHolderProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static AuthControllerFactory create(FlowsModule flowsModule,
      Provider<AuthEnvironment> authEnvironmentProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AuthNotifier> authNotifierProvider, Provider<TaskScheduler> taskSchedulerProvider,
      Provider<TokenStore> tokenStoreProvider, Provider<TokenHolder> tokenHolderProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new AuthControllerFactory(flowsModule, authEnvironmentProvider, authRepositoryProvider, authNotifierProvider, taskSchedulerProvider, tokenStoreProvider, tokenHolderProvider, analyticsTrackerProvider);
  }

  public static AuthController provideAuthController(FlowsModule flowsModule,
      AuthEnvironment environment, AuthRepository authRepository, AuthNotifier authNotifier,
      TaskScheduler taskScheduler, TokenStore tokenStore, TokenHolder tokenHolder,
      AnalyticsTracker analyticsTracker) {
    // A null from createAuthController throws NullPointerException instead of injecting a missing
    // controller.
    return Preconditions.checkNotNullFromProvides(flowsModule.createAuthController(environment, authRepository, authNotifier, taskScheduler, tokenStore, tokenHolder, analyticsTracker));
  }
}
