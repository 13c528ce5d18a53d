/*
 * Checks that the service selector screen renders one service with both of its bullet points, one
 * built directly with an icon and one mapped from the core entity with a null icon. The data is
 * assembled through builders, wrapped in taxonomy data and passed through the screen's own intent
 * factory. The list and bullet views are then read from the first fragment once the main looper
 * has idled.
 */
package ru.yandex.med.ui.garvavo.select.service;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.res.ViewIds;
import app.taxonomy.ui.TaxonomyFragment;
import ru.yandex.med.entity.garvavo.GarvavoServiceBullet;
import ru.yandex.med.entity.garvavo.GarvavoServiceViewData;
import ru.yandex.med.entity.garvavo.GarvavoServicesData;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomyData;
import ru.yandex.med.implementation.mappers.GarvavoMapper;

/**
 * The service selector lists a specialty's services, each with its bullet points (with an icon or
 * without one).
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceSelectorTest {

    @Test
    public void servicesAreListedWithTheirBullets() {
        GarvavoServicesData.GarvavoServicesDataBuilder services = new GarvavoServicesData.GarvavoServicesDataBuilder();
        // The builder's service list is set as a field, not through a setter; one service here
        // means the list must show exactly one row.
        services.garvavoServiceViewParams = Collections.singletonList(new GarvavoServiceViewData.GarvavoServiceViewDataBuilder()
                .setId("service-1").setTitle("Chat with a therapist").setPrice("990")
                .setBullets(Arrays.asList(
                        new GarvavoServiceBullet(GarvavoServiceBullet.BulletIcon.CHECK_BLUE, "#1a73e8", "Answers in 5 minutes"),
                        // As the app maps the backend's bullets: this one comes without an icon.
                        new GarvavoMapper().mapBulletFromCore(new ru.yandex.garvavo.core.entity.GarvavoServiceBullet(null, "#ff0000", "No prescriptions"))))
                .build());
        GarvavoTaxonomy taxonomy = new GarvavoTaxonomy();
        taxonomy.setId("therapist");
        // The screen's intent factory is used so the taxonomy and services travel as the activity
        // expects to read them.
        GarvavoServiceSelectorActivity activity = Robolectric.buildActivity(GarvavoServiceSelectorActivity.class,
                GarvavoServiceSelectorActivity.newServiceSelectorIntent(RuntimeEnvironment.getApplication(),
                        new GarvavoTaxonomyData(taxonomy, new GarvavoServicesData(services)))).setup().get();
        // Lets posted work run so that the list has laid out its rows before they are counted.
        ShadowLooper.idleMainLooper();

        // Assumes the selector's only or first fragment is the TaxonomyFragment holding the list.
        TaxonomyFragment fragment = (TaxonomyFragment) activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = fragment.recyclerView;
        assertEquals(1, list.getChildCount());
        ViewGroup bullets = list.getChildAt(0).findViewById(ViewIds.bulletsContainer);
        // Both bullets must be rendered, including the mapped one whose icon is null.
        assertEquals(2, bullets.getChildCount());
        // Index 1 is the mapped bullet, whose text must still show without an icon.
        assertEquals("No prescriptions", ((TextView) bullets.getChildAt(1).findViewById(ViewIds.bulletText)).getText().toString());
    }
}
