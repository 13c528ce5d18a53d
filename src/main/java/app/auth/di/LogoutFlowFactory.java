/*
 * Builds the ProfileRequirementsRepository by passing an AuthRepository, a ProfileDao and the
 * Repository environment to FlowsModule.createLogoutFlow, which wraps them in a new
 * ProfileRequirementsChecker. get() resolves the three providers left to right, so the controller
 * exists before the ProfileDao is requested. A failure while building the controller therefore
 * aborts the whole call.
 */
package app.auth.di;

import domain.AuthRepository;
import domain.Repository;
import domain.ProfileRequirementsRepository;
import repository.ProfileDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ProfileRequirementsRepository through FlowsModule.createLogoutFlow, which returns a
 * ProfileRequirementsChecker.
 */
public final class LogoutFlowFactory implements Factory<ProfileRequirementsRepository> {
  public final FlowsModule flowsModule;

  /**
   * Its get() is called once for each get() here. Whether the same controller is reused depends on
   * how this provider is bound.
   */
  public final Provider<AuthRepository> authControllerProvider;

  public final Provider<ProfileDao> authSessionProvider;

  public final Provider<Repository> authEnvironmentProvider;

  public LogoutFlowFactory(FlowsModule flowsModule,
      Provider<AuthRepository> authControllerProvider,
      Provider<ProfileDao> authSessionProvider,
      Provider<Repository> authEnvironmentProvider) {
    this.flowsModule = flowsModule;
    this.authControllerProvider = authControllerProvider;
    this.authSessionProvider = authSessionProvider;
    this.authEnvironmentProvider = authEnvironmentProvider;
  }

  @Override
  public ProfileRequirementsRepository get() {
    // An AuthRepository is resolved on every call. When it is bound through AuthControllerFactory,
    // that also resolves all seven of its dependencies first.
    return provideLogoutFlow(flowsModule, authControllerProvider.get(), authSessionProvider.get(), authEnvironmentProvider.get());
  }

  public static LogoutFlowFactory create(FlowsModule flowsModule,
      Provider<AuthRepository> authControllerProvider,
      Provider<ProfileDao> authSessionProvider,
      Provider<Repository> authEnvironmentProvider) {
    return new LogoutFlowFactory(flowsModule, authControllerProvider, authSessionProvider, authEnvironmentProvider);
  }

  public static ProfileRequirementsRepository provideLogoutFlow(FlowsModule flowsModule,
      AuthRepository authController, ProfileDao authSession, Repository environment) {
    // createLogoutFlow calls a constructor, so the null check cannot trip. Each call returns a
    // distinct checker holding whatever controller the provider returned.
    return Preconditions.checkNotNullFromProvides(flowsModule.createLogoutFlow(authController, authSession, environment));
  }
}
