package app.auth.di;

import app.auth.api.AuthStateHolder;
import domain.AuthRepository;
import domain.Repository;
import app.analytics.favorites.UiConfig;
import domain.LogoutRepository;
import domain.ProfileRequirementsRepository;
import domain.PhoneVerificationRepository;
import ui.base2.ToggleItem;
import app.auth.api2.ProfileApi;
import app.auth.api2.AuthApi;
import app.tracking2.TrackerDispatcher;
import repository.AccountDao;
import repository.ProfileDao;
import providers.TokenProvider;
import qf.ContactSource;
import qf.ContactStore;
import app.auth.session.AuthFlowService;
import app.auth.session.PhoneVerificationService;
import app.auth.session.ProfileRequirementsChecker;
import app.auth.session.SessionLogoutHandler;

/**
 * Builds the auth flow objects with plain constructors. The UiConfig is captured once at
 * construction, and only createLoginFlow passes it on.
 */
public class FlowsModule {

    public final UiConfig remoteSession;

    public FlowsModule(UiConfig remoteSession) {
        this.remoteSession = remoteSession;
    }

    /**
     * Returns a new AuthFlowService on every call. The parameters are forwarded in the same order
     * they are declared.
     */
    public AuthRepository createAuthController(
            Repository environment,
            AuthApi authRepository,
            ToggleItem authNotifier,
            TrackerDispatcher taskScheduler,
            ContactStore localTokenStore,
            ContactSource repository,
            AuthStateHolder logger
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
     * Returns a SessionLogoutHandler as the LogoutRepository. It receives the shared remoteSession along
     * with the token, environment and tracker dependencies.
     */
    public LogoutRepository createLoginFlow(
            ContactSource repository,
            ContactStore localTokenStore,
            Repository environment,
            AuthStateHolder logger
    ){
        return new SessionLogoutHandler(
                remoteSession,
                repository,
                localTokenStore,
                environment,
                logger
        );
    }

    /**
     * Returns a PhoneVerificationService built from the remote and local sources plus settings. It
     * does not use remoteSession.
     */
    public PhoneVerificationRepository createPhoneAuthFlow(
            ProfileApi authRemoteSource,
            AccountDao authLocalSource,
            TokenProvider authSettings,
            Repository sessionState
    ){
        return new PhoneVerificationService(
                authRemoteSource,
                authLocalSource,
                authSettings,
                sessionState
        );
    }

    /**
     * Returns a ProfileRequirementsChecker as the ProfileRequirementsRepository. Because it takes an AuthRepository,
     * a controller must be obtainable before any logout flow can be built.
     */
    public ProfileRequirementsRepository createLogoutFlow(
            AuthRepository authController,
            ProfileDao authSession,
            Repository environment
    ){
        return new ProfileRequirementsChecker(
                authController,
                authSession,
                environment
        );
    }
}
