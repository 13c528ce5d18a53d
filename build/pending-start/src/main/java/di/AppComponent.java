package di;

import flags.FeatureFlags;

/**
 * The app-wide component that MedicineApplication builds: the graph of app.di5.AppComponent plus
 * the few objects the application's start-up reads from it directly.
 */
public interface AppComponent extends app.di5.AppComponent {

    FeatureFlags getFeatureFlags();
}
