/*
 * Round-trips three preference stores through PreferenceStorage. Values written through stores
 * that wrap one storage instance are read back through stores that wrap a second instance over the
 * same application, as after a restart. The opening asserts also pin the defaults on a fresh
 * install: the popup has not been shown and there is no first-open time.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.prefs2.PreferenceStorage;
import ru.yandex.med.entity.config.SubscriptionsConfig;

/** Settings written through one PreferenceStorage are read back through a new one, as after a restart. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PreferenceStoresTest {

    @Test
    public void storesKeepTheirValuesAcrossANewStorageInstance() {
        PreferenceStorage first = new PreferenceStorage(RuntimeEnvironment.getApplication());
        assertFalse(new TaxonomyPopupStore(first).wasTaxonomyPopupShown());
        // An unset first-open time reads as null, not zero.
        assertNull(new FirstOpenTimeStore(first).getFirstOpenTime());

        new TaxonomyPopupStore(first).markTaxonomyPopupShown();
        // Epoch milliseconds, read back below as a boxed Long.
        new FirstOpenTimeStore(first).setFirstOpenTime(1700000000000L);
        SubscriptionsConfig.SubscriptionsConfigBuilder builder = new SubscriptionsConfig.SubscriptionsConfigBuilder();
        builder.id = "sub-1";
        builder.title = "Family";
        new SubscriptionsConfigStore(first).setSubscriptionsConfig(builder.build());

        // The second instance shares no in-memory state with the first, so each read must come
        // from what was persisted.
        PreferenceStorage second = new PreferenceStorage(RuntimeEnvironment.getApplication());
        assertTrue(new TaxonomyPopupStore(second).wasTaxonomyPopupShown());
        assertEquals(Long.valueOf(1700000000000L), new FirstOpenTimeStore(second).getFirstOpenTime());
        // The config is persisted as a whole and rebuilt, so both id and title must survive.
        SubscriptionsConfig config = new SubscriptionsConfigStore(second).getSubscriptionsConfig();
        assertEquals("sub-1", config.getId());
        assertEquals("Family", config.getTitle());
    }
}
