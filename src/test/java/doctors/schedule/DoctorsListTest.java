/*
 * Runs the doctors list screen against a local backend started once for the class, with
 * ApiHost.PROPERTY pointing the app's requests at it. The open helper builds a platform-only
 * taxonomy and opens the screen through Screens.open. The tests then wait for a doctor's name to
 * appear before inspecting the list. Taxonomy "3" is expected to give two doctors with slots and
 * prices, and "4" is expected to give none. The tall h1200dp qualifier gives the list room to lay
 * out both rows.
 */
package doctors.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.schedule.slots.SlotAdapter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.res.StringIds;
import app.res.ViewIds;
import backend.Backend;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.network.ApiHost;
import ru.yandex.med.ui.platform.taxonomy.doctors.PlatformTaxonomyDoctorsListActivity;
import testutil.DeviceApplication;
import testutil.Screens;

/**
 * A specialty's doctors on the doctors list screen: the app's own slot repository fetches them, with
 * their free slots and their service's price, from the backend replacement on this machine, and each
 * becomes a row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DeviceApplication.class, qualifiers = "h1200dp")
public class DoctorsListTest {

    private static Backend backend;

    @BeforeClass
    public static void startTheBackend() throws Exception {
        backend = Backend.start();
        // Set before any screen opens, so each request made during the tests goes to this
        // backend's URL.
        System.setProperty(ApiHost.PROPERTY, backend.url());
    }

    @AfterClass
    public static void stopTheBackend() throws Exception {
        // The property is cleared so that later classes in the same JVM do not point at the
        // backend once it is stopped.
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    /** The doctors list of a platform specialty, as the home tab opens it. */
    public static PlatformTaxonomyDoctorsListActivity open(String taxonomyId) throws Exception {
        // Only id, caption and the platform-only flag are set; the id picks which doctors the
        // backend returns.
        GarvavoTaxonomy taxonomy = new GarvavoTaxonomy();
        taxonomy.setId(taxonomyId);
        taxonomy.setCaption("Дерматолог");
        taxonomy.setPlatformOnly(true);
        return Screens.open(PlatformTaxonomyDoctorsListActivity.createIntent(RuntimeEnvironment.getApplication(), taxonomy));
    }

    @Test
    public void showsTheDoctorsWithTheirSlotsInRows() throws Exception {
        PlatformTaxonomyDoctorsListActivity activity = open("3");
        // Waiting for a name from the loaded list ensures the backend's answer has been bound
        // before rows are counted.
        Screens.waitFor(activity, "Белова Елена Олеговна");

        RecyclerView list = activity.findViewById(ViewIds.doctorsList);
        // Two rows, one for each of the backend's doctors for taxonomy "3".
        assertEquals(2, list.getChildCount());
        List<String> row = Screens.texts(list.getChildAt(0));
        assertTrue(row.toString(), row.contains("Орлов Дмитрий Викторович"));
        // The expectation is built from the same format resource the row uses, so a change to the
        // format string changes both sides.
        assertTrue(row.toString(), row.contains(activity.getString(StringIds.reviewsFormat, "13 reviews")));
        assertTrue(row.toString(), row.contains("1490 ₽"));
        // A non-null first slot shows that the doctor's free slots were bound into the row.
        assertNotNull(row.toString(), Screens.firstSlot(list.getChildAt(0)));
    }

    @Test
    public void aRowReusedAfterADoctorWithoutSlotsShowsThePrice() throws Exception {
        PlatformTaxonomyDoctorsListActivity activity = open("3");
        Screens.waitFor(activity, "Белова Елена Олеговна");
        RecyclerView list = activity.findViewById(ViewIds.doctorsList);
        SlotAdapter adapter = (SlotAdapter) list.getAdapter();
        RecyclerView.ViewHolder row = list.getChildViewHolder(list.getChildAt(0));
        // The first doctor's data is kept so it can be bound back into the same holder later.
        PlatformTaxonomyDoctorInfoViewData withSlots = adapter.items.get(0);

        // The row first shows a doctor without free slots, then the first doctor again.
        adapter.items.set(0, new PlatformTaxonomyDoctorInfoViewData("c-9", null, null, "Иванов Иван",
                0, null, null, null, null, 0, 0L, null, "990 ₽", null, null, null));
        // Binding directly through the adapter reuses the same holder without scrolling, just as
        // recycling would.
        adapter.onBindViewHolder(row, 0);
        adapter.items.set(0, withSlots);
        adapter.onBindViewHolder(row, 0);

        List<String> texts = Screens.texts(row.itemView);
        // After a bind with no slots and a price of 990 ₽, rebinding the first doctor must show
        // 1490 ₽ again, so state left by the slotless bind must not hide the price.
        assertTrue(texts.toString(), texts.contains("1490 ₽"));
    }

    @Test
    public void aRecreatedScreenKeepsOneDoctorsList() throws Exception {
        GarvavoTaxonomy taxonomy = new GarvavoTaxonomy();
        taxonomy.setId("3");
        // The controller is built directly so that recreate() can be called on it; the taxonomy
        // carries only its id.
        ActivityController<PlatformTaxonomyDoctorsListActivity> screen = Robolectric.buildActivity(
                PlatformTaxonomyDoctorsListActivity.class,
                PlatformTaxonomyDoctorsListActivity.createIntent(RuntimeEnvironment.getApplication(), taxonomy)).setup();
        // Recreation restores the fragments from saved state, and the screen must not add a second
        // DoctorsFragment on top of the restored one.
        screen.recreate();

        assertEquals(1, screen.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DoctorsFragment).count());
    }

    @Test
    public void aSpecialtyWithoutDoctorsSaysSo() throws Exception {
        // Taxonomy "4" has no doctors on the backend, so the screen shows its empty state.
        PlatformTaxonomyDoctorsListActivity activity = open("4");

        TextView empty = Screens.waitFor(activity, "No doctors");
        // The view found by its text must be the screen's emptyView itself, not some other view
        // showing the same words.
        assertEquals(activity.findViewById(ViewIds.emptyView), empty);
        assertEquals("No doctors for this specialty yet", empty.getText().toString());
    }
}
