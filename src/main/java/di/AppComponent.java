package di;

import androidx.fragment.app.FragmentFactory;

import flags.FeatureFlags;

/**
 * The app-wide component that MedicineApplication builds: the graph of app.di5.AppComponent plus
 * the few objects the application's start-up and the base activity read from it directly.
 */
public interface AppComponent extends app.di5.AppComponent {

    FeatureFlags getFeatureFlags();

    /**
     * The database graph (ClientModule3.buildClient): the application opens its database at start.
     */
    app.di7.AppComponent getDatabase();

    /**
     * The fragment factory every activity installs before its fragments are restored.
     */
    FragmentFactory createRsService();
}
