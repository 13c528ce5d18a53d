package app.auth.di;

import app.auth.di.flow.AuthController;
import app.auth.di.flow.AuthEnvironment;
import app.auth.di.flow.LogoutFlow;
import app.auth.di.session.AuthSession;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies LogoutFlow through FlowsModule.createLogoutFlow, which returns a
 * ProfileRequirementsChecker.
 */
public final class LogoutFlowFactory implements Factory<LogoutFlow> {
  public final FlowsModule flowsModule;

  public final Provider<AuthController> authControllerProvider;

  public final Provider<AuthSession> authSessionProvider;

  public final Provider<AuthEnvironment> authEnvironmentProvider;

  public LogoutFlowFactory(FlowsModule flowsModule,
      Provider<AuthController> authControllerProvider,
      Provider<AuthSession> authSessionProvider,
      Provider<AuthEnvironment> authEnvironmentProvider) {
    this.flowsModule = flowsModule;
    this.authControllerProvider = authControllerProvider;
    this.authSessionProvider = authSessionProvider;
    this.authEnvironmentProvider = authEnvironmentProvider;
  }

  @Override
  public LogoutFlow get() {
    // An AuthController is resolved on every call. When it is bound through AuthControllerFactory,
    // that also resolves all seven of its dependencies first.
    return provideLogoutFlow(flowsModule, authControllerProvider.get(), authSessionProvider.get(), authEnvironmentProvider.get());
  }

  public static LogoutFlowFactory create(FlowsModule flowsModule,
      Provider<AuthController> authControllerProvider,
      Provider<AuthSession> authSessionProvider,
      Provider<AuthEnvironment> authEnvironmentProvider) {
    return new LogoutFlowFactory(flowsModule, authControllerProvider, authSessionProvider, authEnvironmentProvider);
  }

  public static LogoutFlow provideLogoutFlow(FlowsModule flowsModule,
      AuthController authController, AuthSession authSession, AuthEnvironment environment) {
    // A null from createLogoutFlow throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(flowsModule.createLogoutFlow(authController, authSession, environment));
  }
}
