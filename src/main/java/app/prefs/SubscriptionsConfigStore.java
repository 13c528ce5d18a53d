/*
 * Saves a SubscriptionsConfig as a serializable value in PrefsStorage and reads it back with a
 * cast.
 */
package app.prefs;

import storage.SubscriptionsConfigSource;
import prefs.PrefsStorage;

import ru.yandex.med.entity.config.SubscriptionsConfig;

public class SubscriptionsConfigStore implements SubscriptionsConfigSource {

    private static final String KEY = "KEY_SUBSCRIPTIONS_CONFIG";

    public final PrefsStorage prefs;

    public SubscriptionsConfigStore(final PrefsStorage prefs) {
        this.prefs = prefs;
    }

    @Override
    public void setSubscriptionsConfig(SubscriptionsConfig config) {
        prefs.putSerializable(KEY, config);
    }

    @Override
    public SubscriptionsConfig getSubscriptionsConfig() {
        // The cast throws ClassCastException if the key holds another type, while a null result
        // passes through the cast unchanged.
        return (SubscriptionsConfig) prefs.getSerializable(KEY);
    }
}
