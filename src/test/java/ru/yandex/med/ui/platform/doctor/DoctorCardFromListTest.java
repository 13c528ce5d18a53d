/*
 * Serves a MockWebServer whose dispatcher records every path asked for and answers three endpoints
 * with one doctor, whose service has two slots tomorrow in UTC. Any other path gets a 404. The
 * doctors list is opened for taxonomy 42 and the 11:00 slot is tapped. The test then checks that
 * the card was fetched through the legacy path with id 77, opens the card from the started intent,
 * and reads its texts. Slot times are converted to the machine's zone because the screens show
 * local time.
 */
package ru.yandex.med.ui.platform.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import doctors.schedule.DoctorsListTest;
import ru.yandex.med.network.ApiHost;
import ru.yandex.med.ui.platform.taxonomy.doctors.PlatformTaxonomyDoctorsListActivity;
import testutil.DeviceApplication;
import testutil.Screens;

/**
 * A doctor's card, opened by a slot of the doctors list: the list asks for the doctor by its
 * consultation id (77, not its schedule id), and the card shows the doctor with the row's price and
 * its slots, the tapped one chosen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DeviceApplication.class, qualifiers = "h1200dp")
public class DoctorCardFromListTest {

    /**
     * A single server serves the whole class; it is started and shut down in the class hooks.
     */
    private static final MockWebServer server = new MockWebServer();
    /**
     * The paths arrive in order, so the test can check which doctor endpoint the list used.
     */
    private static final List<String> asked = new ArrayList<>();
    /**
     * Tomorrow in UTC keeps both slots after the present moment, since now is at most the end of
     * today in UTC.
     */
    private static final LocalDate DAY = LocalDate.now(ZoneOffset.UTC).plusDays(1);

    /**
     * The slot starts at the given hh:mm in UTC, and its shift id is "s-" plus the time; for
     * example, slot("11:00") gets shift id s-11:00.
     */
    private static String slot(String time) {
        return "{\"starts\":\"" + DAY + "T" + time + ":00+00:00\",\"ends\":\"" + DAY + "T" + time + ":30+00:00\",\"shift_id\":\"s-" + time + "\"}";
    }

    /**
     * The same doctor object answers both the list and the legacy endpoint. Its garvavo_doctor_id
     * 77 differs from its id doc-1, which lets the test tell which id the card request used.
     * taxonomy_id 42 matches the list that is opened, and the price text is 1000.
     */
    private static final String DOCTOR = "{\"id\":\"doc-1\",\"surname\":\"Ivanova\",\"name\":\"Anna\",\"patronymic\":\"\","
            + "\"is_active\":true,\"is_online\":true,\"professional_info\":{\"description\":\"Therapist\",\"experience\":12},"
            + "\"personal_info\":{\"description\":\"\"},\"clinic\":{\"id\":5,\"name\":\"Clinic\"},\"full_name\":\"Ivanova Anna\","
            + "\"brief_name\":\"Ivanova A.\",\"garvavo_doctor_id\":77,\"rate\":\"4.9\",\"rating_description\":\"\","
            + "\"specialties\":[{\"id\":1,\"code\":\"ther\",\"name\":\"Therapist\",\"description\":\"\",\"taxonomy_id\":42,"
            + "\"services\":[{\"id\":\"svc-1\",\"name\":\"Video\",\"description\":\"\",\"duration_in_minutes\":30,"
            + "\"media_types\":[\"video\"],\"is_active\":true,\"garvavo_contract_id\":\"contract-7\",\"has_active_session\":false,"
            + "\"price\":{\"price_text\":\"1000\",\"price\":1000.0,\"annotated_price_list\":[]},"
            + "\"slots\":[" + slot("11:00") + "," + slot("12:00") + "]}]}]}";

    @BeforeClass
    public static void startTheServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                asked.add(path);
                // Matching on the path suffix ignores whatever prefix the app adds; the legacy
                // path does not end with this suffix, so the order of the checks does not matter.
                // The list reply wraps the doctor in a page envelope.
                if (path.endsWith("/v1/doctors/")) {
                    return new MockResponse().setBody("{\"data\":[" + DOCTOR + "],\"page\":1,\"limit\":1000,\"total\":1}");
                }
                if (path.endsWith("/v1/doctors/legacy/77/")) {
                    return new MockResponse().setBody(DOCTOR);
                }
                if (path.endsWith("/v1/slots/")) {
                    return new MockResponse().setBody("{\"data\":[" + slot("11:00") + "," + slot("12:00") + "]}");
                }
                // Any endpoint the test does not serve gets a 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // The base URL ends with a slash; the asserted path shows that the app adds the
        // /patient/api/ prefix itself.
        System.setProperty(ApiHost.PROPERTY, server.url("/").toString());
    }

    @AfterClass
    public static void stopTheServer() throws Exception {
        System.clearProperty(ApiHost.PROPERTY);
        server.shutdown();
    }

    /** How this machine's clock shows a slot time of tomorrow, UTC. */
    private static String shown(String time) {
        // For example, in a zone at UTC+3, "11:00" becomes "14:00"; LocalTime.toString drops the
        // seconds when they are zero, which matches a shown hh:mm.
        return DAY.atTime(LocalTime.parse(time)).atOffset(ZoneOffset.UTC).atZoneSameInstant(ZoneId.systemDefault())
                .toLocalTime().toString();
    }

    @Test
    public void aSlotOfTheListOpensTheDoctorsCard() throws Exception {
        PlatformTaxonomyDoctorsListActivity list = DoctorsListTest.open("42");

        // The slot is tapped by the text the list shows for it, which is local time.
        Screens.tap(list, shown("11:00"));

        ShadowActivity.IntentForResult started = Screens.nextStartedForResult(list, PlatformDoctorActivity.class);
        // The request for doctor 77 has already been made by the time the card is started, so the
        // list fetched it itself.
        assertTrue(asked.toString(), asked.contains("/patient/api/v1/doctors/legacy/77/"));
        PlatformDoctorActivity card = Screens.open(started.intent);
        Screens.waitFor(card, "Book for " + shown("11:00"));
        List<String> texts = Screens.texts(card);
        assertTrue(texts.toString(), texts.contains("Ivanova Anna"));
        assertTrue(texts.toString(), texts.contains("1000"));
        // The 12:00 slot appears exactly once on the card; the tapped 11:00 slot is carried by the
        // booking button's text.
        assertEquals(1, texts.stream().filter(shown("12:00")::equals).count());
    }
}
