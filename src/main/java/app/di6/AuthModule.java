package app.di6;

import app.deeplink.DeepLinkHandler;
import android.content.Context;

import domain.Repository;
import app.analytics.favorites.SessionServiceStandIn;
import app.analytics.favorites.UiConfig;
import app.container.ServiceHub;
import app.preferences.SettingsStore;
import app.text.StringResolver;
import app.tracking2.TrackerDispatcher;
import component.AuthComponent;
import domain.ProfileRequirementsRepository;
import domain.LogoutRepository;
import network.Interceptors;
import passport.PassportApi;
import ru.yandex.med.auth.config.params.MedParams;

/**
 * Joins the sign-in module to the app graph: its parameters are built from the app's tracker,
 * settings and HTTP interceptors for the one environment given at construction, and the account
 * objects come from the sign-in component that the shared ServiceHub builds.
 */
public class AuthModule {
    public static final String PARTNER = "med";

    public final String environment;

    public AuthModule(String environment) {
        this.environment = environment;
    }

    public PassportApi provideDeviceInfo(Context context) {
        return PassportApi.create(context);
    }

    /**
     * The debug flag follows the developer settings' debug mode as it is when the params are built.
     */
    public MedParams buildConfigParams(TrackerDispatcher tracker, UiConfig uiConfig,
                                       SettingsStore settingsStore, PassportApi passportApi,
                                       Interceptors interceptors) {
        return new MedParams.MedParamsBuilder(passportApi)
                .withTracker(tracker)
                .withClientId(environment)
                .withUiConfig(uiConfig)
                .withPartner(PARTNER)
                .withDebugEnabled(settingsStore.isActive())
                .withEventListener(interceptors)
                .build();
    }

    /**
     * The hub is built once per process; later calls return the first one.
     */
    public ServiceHub createAuthClient(Context context, MedParams params) {
        return ServiceHub.createInstance(context, params);
    }

    public AuthComponent provideAuthComponent(ServiceHub serviceHub) {
        return serviceHub.getComponent();
    }

    public StringResolver provideProfileStore(AuthComponent component) {
        return component.getProfileSource();
    }

    public LogoutRepository provideUserStore(AuthComponent component) {
        return component.getUserProvider();
    }

    public Repository provideAccountManager(AuthComponent component) {
        return component.getAccountManager();
    }

    public DeepLinkHandler provideSessionStore(AuthComponent component) {
        return component.getSessionStore();
    }

    public domain.AuthRepository provideSessionProvider(AuthComponent component) {
        return component.getSessionProvider();
    }

    public ProfileRequirementsRepository provideConfigProvider(AuthComponent component) {
        return component.getConfigProvider();
    }

    /**
     * The account server's session calls that the sign-in flows sign out through.
     */
    public UiConfig provideUiConfig() {
        return new SessionServiceStandIn();
    }
}
