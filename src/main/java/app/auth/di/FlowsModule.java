package app.auth.di;

import app.auth.di.analytics.AnalyticsTracker;
import app.auth.di.flow.AuthController;
import app.auth.di.flow.AuthEnvironment;
import app.auth.di.flow.FlowFactory;
import app.auth.di.flow.LoginFlow;
import app.auth.di.flow.LogoutFlow;
import app.auth.di.flow.PhoneAuthFlow;
import app.auth.di.notify.AuthNotifier;
import app.auth.di.remote.AuthRemoteSource;
import app.auth.di.remote.AuthRepository;
import app.auth.di.scheduler.TaskScheduler;
import app.auth.di.session.AuthLocalSource;
import app.auth.di.session.AuthSession;
import app.auth.di.settings.AuthSettings;
import app.auth.di.token.TokenHolder;
import app.auth.di.token.TokenStore;
import app.auth.session.AuthFlowService;
import app.auth.session.PhoneVerificationService;
import app.auth.session.ProfileRequirementsChecker;
import app.auth.session.SessionLogoutHandler;

/**
 * Builds the auth flow objects with plain constructors. The FlowFactory is captured once at
 * construction, and only createLoginFlow passes it on.
 */
public class FlowsModule {

    public final FlowFactory flowFactory;

    public FlowsModule(FlowFactory flowFactory) {
        this.flowFactory = flowFactory;
    }

    /**
     * Returns a new AuthFlowService on every call. The parameters are forwarded in the same order
     * they are declared.
     */
    public AuthController createAuthController(
            AuthEnvironment environment,
            AuthRepository authRepository,
            AuthNotifier authNotifier,
            TaskScheduler taskScheduler,
            TokenStore localTokenStore,
            TokenHolder repository,
            AnalyticsTracker logger
    ){
        return new AuthFlowService(
                environment,
                authRepository,
                authNotifier,
                taskScheduler,
                localTokenStore,
                repository,
                logger
        );
    }

    /**
     * Returns a SessionLogoutHandler as the LoginFlow. It receives the shared flowFactory along
     * with the token, environment and tracker dependencies.
     */
    public LoginFlow createLoginFlow(
            TokenHolder repository,
            TokenStore localTokenStore,
            AuthEnvironment environment,
            AnalyticsTracker logger
    ){
        return new SessionLogoutHandler(
                flowFactory,
                repository,
                localTokenStore,
                environment,
                logger
        );
    }

    /**
     * Returns a PhoneVerificationService built from the remote and local sources plus settings. It
     * does not use flowFactory.
     */
    public PhoneAuthFlow createPhoneAuthFlow(
            AuthRemoteSource authRemoteSource,
            AuthLocalSource authLocalSource,
            AuthSettings authSettings
    ){
        return new PhoneVerificationService(
                authRemoteSource,
                authLocalSource,
                authSettings
        );
    }

    /**
     * Returns a ProfileRequirementsChecker as the LogoutFlow. Because it takes an AuthController,
     * a controller must be obtainable before any logout flow can be built.
     */
    public LogoutFlow createLogoutFlow(
            AuthController authController,
            AuthSession authSession,
            AuthEnvironment environment
    ){
        return new ProfileRequirementsChecker(
                authController,
                authSession,
                environment
        );
    }
}
