package app.garvavo.convert;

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

import app.di8.DatabaseModule;
import ru.yandex.med.db.implementation.MedDatabase;
import ru.yandex.med.entity.garvavo.GarvavoDoctor;

/** A garvavo doctor cached in the local database comes back with the fields it was saved with. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GarvavoDoctorMapperTest {

    @Test
    public void doctorSavedThroughTheMapperReadsBack() throws Exception {
        MedDatabase db = new DatabaseModule(RuntimeEnvironment.getApplication()).buildDatabase(Collections.emptySet());
        GarvavoDoctorMapper mapper = new GarvavoDoctorMapper();
        GarvavoDoctor doctor = new GarvavoDoctor();
        doctor.setGarvavoId("d1");
        doctor.setName("Ivanova");
        doctor.setAvatar("small.png");
        doctor.setAvatarLarge("big.png");
        doctor.setDegree("PhD");
        doctor.setHasDetailedInformation(true);
        doctor.setExperience(12);
        doctor.setRating(4.8);
        doctor.setSkillsUpgrade("2024");
        // The insert and the lookup run on a separate single thread, and the test blocks on get().
        // Anything thrown there comes back wrapped in an ExecutionException and fails the test.
        ExecutorService io = Executors.newSingleThreadExecutor();
        try {
            GarvavoDoctor cached = io.submit(() -> {
                db.getClinicSlotSource().insert(mapper.toDoctorData(doctor));
                // The lookup uses "d1", the same id set on the doctor above.
                return mapper.toDoctor(db.getClinicSlotSource().findById("d1"));
            }).get();
            assertEquals("d1", cached.getGarvavoId());
            assertEquals("Ivanova", cached.getName());
            assertEquals("small.png", cached.getAvatar());
            assertEquals("big.png", cached.getAvatarLarge());
            assertEquals("PhD", cached.getDegree());
            assertTrue(cached.hasDetailedInformation());
            // getExperience yields an Integer, so the expected value is boxed and compared with
            // equals.
            assertEquals(Integer.valueOf(12), cached.getExperience());
            // A delta of zero means the stored rating must come back as exactly 4.8.
            assertEquals(4.8, cached.getRating(), 0.0);
            assertEquals("2024", cached.getSkillsUpgrade());
        } finally {
            io.shutdown();
            db.close();
        }
    }
}
