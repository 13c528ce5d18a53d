/*
 * Checks the database graph that ClientModule3 builds. The test opens the database, then saves and
 * reads back through three stores: taxonomies by code and by id, cards with their metric items,
 * and a string-map session. Every call runs in one task on a single worker thread. The test thread
 * waits on the task's future, so an assertion failing on the worker fails the test.
 */
package app.di7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.di6.ClientModule3;
import app.garvavo.items.GarvavoCard;
import app.garvavo.items.GarvavoMetric;
import app.model.ParcelableStringMap;
import app.tracking2.CompositeTrackerDispatcher;
import io.reactivex.schedulers.Schedulers;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

/** The database graph, built as ClientModule3 builds it, opens its database and keeps what its stores save. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DatabaseGraphTest {

    @Test
    public void storesOfTheGraphSaveAndReadBack() throws Exception {
        // The tracker has no dispatchers and runs on trampoline, so anything it is given goes
        // nowhere.
        AppComponent database = new ClientModule3().buildClient(RuntimeEnvironment.getApplication(),
                new CompositeTrackerDispatcher(Collections.emptyList(), Schedulers.trampoline()));
        // Room refuses queries on the main thread, so the stores run on a worker as in the app.
        ExecutorService io = Executors.newSingleThreadExecutor();
        try {
            // get() waits for the task and rethrows its failure wrapped in an ExecutionException.
            io.submit(() -> {
                // Opened on the worker before any store is used.
                database.open();

                GarvavoTaxonomy taxonomy = new GarvavoTaxonomy();
                taxonomy.setId("t1");
                taxonomy.setCode("therapist");
                taxonomy.setCaption("Therapist");
                taxonomy.setOrder(3);
                database.getAuthRepository().saveAll(Collections.singletonList(taxonomy));
                assertEquals("Therapist", database.getAuthRepository().findByCode("therapist").getCaption());
                assertEquals(3, database.getAuthRepository().findById("t1").getOrder());
                // An unknown code returns null rather than throwing.
                assertNull(database.getAuthRepository().findByCode("surgeon"));

                GarvavoMetric doctor = new GarvavoMetric();
                doctor.setLabel("Ivanova");
                doctor.setQuantity(12);
                GarvavoCard card = new GarvavoCard();
                card.setId("c1");
                card.setTitle("Popular");
                // The card's nested metric list is saved with the card and comes back through
                // getAll and findConsultation.
                card.setItems(Collections.singletonList(doctor));
                database.getFavoritesUseCase().saveAll(Collections.singletonList(card));
                List<GarvavoCard> cards = database.getFavoritesUseCase().getAll();
                assertEquals(1, cards.size());
                assertEquals("Popular", cards.get(0).getTitle());
                assertEquals("Ivanova", cards.get(0).getItems().get(0).getLabel());
                // Looked up by the card id c1; the quantity 12 survived the save.
                assertEquals(12, database.getFavoritesUseCase().findConsultation("c1").getItems().get(0).getQuantity());

                // The session is empty before the first setSession.
                assertTrue(database.getScheduleRepository().isSessionEmpty());
                ParcelableStringMap captions = new ParcelableStringMap();
                captions.put("title", "Doctors");
                database.getScheduleRepository().setSession(captions);
                assertFalse(database.getScheduleRepository().isSessionEmpty());
                assertEquals("Doctors", database.getScheduleRepository().getSession().get("title"));
                // Returning a value makes the lambda a Callable, so the worker may throw checked
                // exceptions and get() has a result to return.
                return null;
            }).get();
        } finally {
            // Shut down in finally so the worker thread ends even when an assertion fails.
            io.shutdown();
        }
    }
}
