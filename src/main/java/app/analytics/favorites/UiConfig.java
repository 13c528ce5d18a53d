package app.analytics.favorites;

/**
 * The sign-in module's UI settings: the app graph hands one to MedParams, and ServiceHub passes it
 * on to the module's flows (FlowsModule).
 */
public class UiConfig {

    public UiConfig() {
    }
}
