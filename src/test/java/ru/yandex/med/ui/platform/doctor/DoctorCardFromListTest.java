package ru.yandex.med.ui.platform.doctor;

import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import backend.Backend;
import doctors.schedule.DoctorsListTest;
import ru.yandex.med.network.ApiHost;
import ru.yandex.med.ui.platform.taxonomy.doctors.PlatformTaxonomyDoctorsListActivity;
import testutil.DeviceApplication;
import testutil.Screens;

/**
 * A doctor's card, opened by a slot of the doctors list: the list asks for the doctor by its
 * consultation id, and the card shows the doctor with its slots, the tapped one chosen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DeviceApplication.class, qualifiers = "h1200dp")
public class DoctorCardFromListTest {

    private static Backend backend;

    @BeforeClass
    public static void startTheBackend() throws Exception {
        backend = Backend.start();
        System.setProperty(ApiHost.PROPERTY, backend.url());
    }

    @AfterClass
    public static void stopTheBackend() throws Exception {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    @Test
    public void aSlotOfTheListOpensTheDoctorsCard() throws Exception {
        PlatformTaxonomyDoctorsListActivity list = DoctorsListTest.open("3");

        Screens.tap(list, Screens.slot("12:30"));

        ShadowActivity.IntentForResult started = Screens.nextStartedForResult(list, PlatformDoctorActivity.class);
        PlatformDoctorActivity card = Screens.open(started.intent);
        Screens.waitFor(card, "Book for " + Screens.slot("12:30"));
        List<String> texts = Screens.texts(card);
        assertTrue(texts.toString(), texts.contains("Соколова Мария Игоревна"));
        assertTrue(texts.toString(), texts.contains(Screens.slot("17:00")));
    }
}
