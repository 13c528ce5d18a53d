package app.auth.di;

import app.auth.di.analytics.AnalyticsTracker;
import app.auth.di.flow.AuthEnvironment;
import app.auth.di.flow.LoginFlow;
import app.auth.di.token.TokenHolder;
import app.auth.di.token.TokenStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies LoginFlow through FlowsModule.createLoginFlow. That returns a SessionLogoutHandler
 * holding the module's FlowFactory.
 */
public final class LoginFlowFactory implements Factory<LoginFlow> {
  public final FlowsModule flowsModule;

  public final Provider<TokenHolder> tokenHolderProvider;

  public final Provider<TokenStore> tokenStoreProvider;

  public final Provider<AuthEnvironment> authEnvironmentProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public LoginFlowFactory(FlowsModule flowsModule, Provider<TokenHolder> tokenHolderProvider,
      Provider<TokenStore> tokenStoreProvider,
      Provider<AuthEnvironment> authEnvironmentProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.flowsModule = flowsModule;
    this.tokenHolderProvider = tokenHolderProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.authEnvironmentProvider = authEnvironmentProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public LoginFlow get() {
    // Providers are resolved in this order: token holder, token store, environment, tracker. Every
    // call builds a new flow, and nothing is cached here.
    return provideLoginFlow(flowsModule, tokenHolderProvider.get(), tokenStoreProvider.get(), authEnvironmentProvider.get(), analyticsTrackerProvider.get());
  }

  public static LoginFlowFactory create(FlowsModule flowsModule,
      Provider<TokenHolder> tokenHolderProvider, Provider<TokenStore> tokenStoreProvider,
      Provider<AuthEnvironment> authEnvironmentProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new LoginFlowFactory(flowsModule, tokenHolderProvider, tokenStoreProvider, authEnvironmentProvider, analyticsTrackerProvider);
  }

  /**
   * The parameter names repository, localTokenStore and logger follow FlowsModule.createLoginFlow.
   * They receive the TokenHolder, the TokenStore and the AnalyticsTracker.
   */
  public static LoginFlow provideLoginFlow(FlowsModule flowsModule, TokenHolder repository,
      TokenStore localTokenStore, AuthEnvironment environment, AnalyticsTracker logger) {
    // A null from createLoginFlow throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(flowsModule.createLoginFlow(repository, localTokenStore, environment, logger));
  }
}
