/*
 * Yields the LogoutRepository by forwarding a ContactSource, a ContactStore, the Repository
 * environment and an AuthStateHolder to FlowsModule.createLoginFlow. That method wraps them,
 * together with the UiConfig captured by the FlowsModule, in a new SessionLogoutHandler. get()
 * resolves the four providers in that order on each call and delegates to the static
 * provideLoginFlow. Because the module calls a constructor, every get() returns a fresh handler
 * and the null check never fires.
 */
package app.auth.di;

import app.auth.api.AuthStateHolder;
import domain.Repository;
import domain.LogoutRepository;
import qf.ContactSource;
import qf.ContactStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies LogoutRepository through FlowsModule.createLoginFlow. That returns a SessionLogoutHandler
 * holding the module's FlowFactory.
 */
public final class LoginFlowFactory implements Factory<LogoutRepository> {
  /**
   * The UiConfig held in this module's remoteSession is read from the same instance on every call,
   * so every handler this factory produces shares it.
   */
  public final FlowsModule flowsModule;

  /**
   * The ContactSource becomes the handler's second constructor argument, right after
   * remoteSession.
   */
  public final Provider<ContactSource> tokenHolderProvider;

  public final Provider<ContactStore> tokenStoreProvider;

  public final Provider<Repository> authEnvironmentProvider;

  public final Provider<AuthStateHolder> analyticsTrackerProvider;

  public LoginFlowFactory(FlowsModule flowsModule, Provider<ContactSource> tokenHolderProvider,
      Provider<ContactStore> tokenStoreProvider,
      Provider<Repository> authEnvironmentProvider,
      Provider<AuthStateHolder> analyticsTrackerProvider) {
    this.flowsModule = flowsModule;
    this.tokenHolderProvider = tokenHolderProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.authEnvironmentProvider = authEnvironmentProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public LogoutRepository get() {
    // This passes the ContactSource before the ContactStore, the reverse of AuthControllerFactory,
    // which passes the ContactStore first. Each call must match its own module method.
    return provideLoginFlow(flowsModule, tokenHolderProvider.get(), tokenStoreProvider.get(), authEnvironmentProvider.get(), analyticsTrackerProvider.get());
  }

  public static LoginFlowFactory create(FlowsModule flowsModule,
      Provider<ContactSource> tokenHolderProvider, Provider<ContactStore> tokenStoreProvider,
      Provider<Repository> authEnvironmentProvider,
      Provider<AuthStateHolder> analyticsTrackerProvider) {
    return new LoginFlowFactory(flowsModule, tokenHolderProvider, tokenStoreProvider, authEnvironmentProvider, analyticsTrackerProvider);
  }

  /**
   * The parameter names repository, localTokenStore and logger follow FlowsModule.createLoginFlow.
   * They receive the ContactSource, the ContactStore and the AuthStateHolder.
   */
  public static LogoutRepository provideLoginFlow(FlowsModule flowsModule, ContactSource repository,
      ContactStore localTokenStore, Repository environment, AuthStateHolder logger) {
    return Preconditions.checkNotNullFromProvides(flowsModule.createLoginFlow(repository, localTokenStore, environment, logger));
  }
}
