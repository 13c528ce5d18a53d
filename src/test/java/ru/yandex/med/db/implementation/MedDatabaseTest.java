/*
 * Builds the database through DatabaseModule, passing an empty set. On a single worker thread, one
 * row is saved through each of five DAOs and read back by its key, and its fields are compared. A
 * separate case checks the column lookup helper on a plain array of names.
 */
package ru.yandex.med.db.implementation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.cursor.CursorUtils;
import app.di8.DatabaseModule;
import app.model1.PopularData;
import app.model3.AccountDetails;
import app.model3.MedicalReportDetails;
import app.model3.ProfileDetails;
import forms.ContactDetails;
import forms.FormData;
import forms.FormPair;

/** The local database, built as the app builds it, keeps what its DAOs save. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MedDatabaseTest {

    /** On an older platform a DAO finds a joined query's column by its dotted suffix, not by a part of another name. */
    @Test
    public void columnIsFoundByItsDottedSuffix() {
        // Both names end in "url", so a plain suffix match could return index 0; only "clinic.url"
        // ends in ".url", so the expected 1 shows the match needs the dot before the name.
        assertEquals(1, CursorUtils.indexOfColumn(new String[]{"clinic.logo_url", "clinic.url"}, "url"));
    }

    @Test
    public void rowsSavedThroughTheDaosReadBack() throws Exception {
        MedDatabase db = new DatabaseModule(RuntimeEnvironment.getApplication()).buildDatabase(Collections.emptySet());
        // Room refuses queries on the main thread, so the DAOs run on a worker as in the app.
        ExecutorService io = Executors.newSingleThreadExecutor();
        // submit(...).get() waits for the worker and rethrows any assertion failure from inside
        // it, wrapped in an ExecutionException, so the test fails instead of losing the error on
        // the worker thread.
        try {
            io.submit(() -> {
                MedicalReportDetails taxonomy = new MedicalReportDetails();
                taxonomy.setId("t1");
                taxonomy.setCode("therapist");
                taxonomy.setCaption("Therapist");
                taxonomy.setPrice(990.0);
                taxonomy.setPopular(true);
                // The row is read back by its code "therapist", not by its id "t1".
                db.getGarvavoTaxonomyDao().insert(taxonomy);
                MedicalReportDetails cachedTaxonomy = db.getGarvavoTaxonomyDao().getByCode("therapist");
                assertEquals("Therapist", cachedTaxonomy.getCaption());
                assertEquals(990.0, cachedTaxonomy.getPrice(), 0.0);
                assertTrue(cachedTaxonomy.isPopular());

                ProfileDetails doctor = new ProfileDetails();
                doctor.setId("d1");
                doctor.setName("Ivanova");
                doctor.setExperience(12);
                db.getClinicSlotSource().insert(doctor);
                assertEquals("Ivanova", db.getClinicSlotSource().findById("d1").getName());
                // Experience is compared as an Integer, so the DAO must return the boxed value 12.
                assertEquals(Integer.valueOf(12), db.getClinicSlotSource().findById("d1").getExperience());

                AccountDetails favourite = new AccountDetails();
                // This row reuses the id "d1" from the doctor row above but goes through a
                // different DAO.
                favourite.setId("d1");
                favourite.setFirstName("Ivanova");
                favourite.setVerified(true);
                db.getDoctorDao().insert(favourite);
                AccountDetails savedFavourite = db.getDoctorDao().getById("d1");
                assertEquals("Ivanova", savedFavourite.getFirstName());
                assertTrue(savedFavourite.isVerified());

                FormData notification = new FormData();
                notification.setTitle("n1");
                notification.setSubtitle("Results are ready");
                ContactDetails view = new ContactDetails();
                // The form title and the meta name are both "n1", the key read back below.
                view.setName("n1");
                view.setPhone("Open results");
                db.getPreferenceStore().saveAll(Collections.singletonList(new FormPair(notification, view)));
                FormPair inbox = db.getPreferenceStore().getByKey("n1");
                assertEquals("Results are ready", inbox.getForm().getSubtitle());
                assertEquals("Open results", inbox.getMeta().getPhone());

                PopularData pending = new PopularData();
                pending.setDataId("a1");
                pending.setTaxonomyId("t1");
                // The pending action is read back by its data id "a1", and its taxonomy id must
                // survive the round trip.
                db.getPendingActionDao().insertPendingAction(pending);
                assertEquals("t1", db.getPendingActionDao().getPendingActionById("a1").getTaxonomyId());
                // Returning a value makes the lambda a Callable, so it may throw checked
                // exceptions and get() returns null.
                return null;
            }).get();
        } finally {
            // The finally block stops the worker and closes the database even when an assertion
            // inside the task fails.
            io.shutdown();
            db.close();
        }
    }
}
