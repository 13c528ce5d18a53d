/*
 * Builds the Dagger AuthComponent from a MedParams and a Context, and holds one hub in a static
 * field for the rest of the app. createInstance must run before getInstance, which returns null
 * until then. The constructor keeps the config and builds the component at once, so getComponent
 * is ready as soon as the hub exists. Each module takes its settings from the same config.
 */
package app.container;

import app.auth.di.ApiModule;
import app.auth.di.AppModule;
import app.auth.di.AuthModule;
import app.auth.di.CoreModule;
import app.auth.di.FlowsModule;
import app.auth.di.LoginSdkModule;

import android.content.Context;

import passport.PassportApi;

import ru.yandex.med.auth.config.params.MedParams;

import component.AuthComponent;
import component.DaggerAuthComponent;

/**
 * Builds the Dagger AuthComponent from the given params and keeps one shared instance of this hub.
 */
public class ServiceHub {

    /**
     * Set only by createInstance, and never cleared; calling the constructor directly does not put
     * the new hub here.
     */
    public static ServiceHub instance;

    public final MedParams config;
    public AuthComponent component;

    public ServiceHub(Context context, MedParams config) {
        this.config = config;
        // initComponent reads this.config, so config must be assigned first.
        initComponent(context, config.getPassportApi());
    }

    public static ServiceHub getInstance() {
        return instance;
    }

    public static ServiceHub createInstance(Context context, final MedParams config) {
        // Only the first call builds a hub; later calls return that same hub, and their context
        // and config are not used.
        if (instance == null) {
            instance = new ServiceHub(context, config);
        }
        return instance;
    }

    public AuthComponent getComponent() {
        return component;
    }

    /**
     * @return the MedParams this hub was created with
     */
    public MedParams getConfig() {
        return config;
    }

    /**
     * Each call builds a new component and replaces the old one; passportApi goes to both
     * CoreModule and LoginSdkModule, and every other setting is read from config.
     */
    public final void initComponent(Context context, PassportApi passportApi) {
            component = DaggerAuthComponent.builder()
                    .coreModule(new CoreModule(context, passportApi))
                    .loginSdkModule(new LoginSdkModule(context, config.getTracker(), passportApi))
                    .authModule(new AuthModule(config.getClientId()))
                    .apiModule(new ApiModule(config.getClientId(), config.isDebugEnabled(), config.getEventListener()))
                    .appModule(new AppModule(config.getTracker()))
                    .flowsModule(new FlowsModule(config.getUiConfig()))
                    .build();
    }
}
