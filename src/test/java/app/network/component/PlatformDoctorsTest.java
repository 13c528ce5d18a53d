/*
 * Runs the platform component that AppComponentHolder builds against a MockWebServer that
 * ApiHost.PROPERTY points at. The first test serves one doctors page and checks the request's path
 * and taxonomy query, how the doctor's service becomes a Product, and that its slot lands in the
 * InMemorySlotCache passed to platform(). The second queues a success, a 426 and a 409 for three
 * promo codes and checks that each becomes an empty result or its own exception type. The static
 * holder instance is reset around each test so one test's component is not reused by another.
 */
package app.network.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.di6.NetworkModule2;
import app.garvavo.api2.GarvavoRepository;
import app.model.media.PlatformDoctorSlots;
import app.schedule.DoctorScheduleSlot;
import config.ApiConfig;
import error2.ErrorMapper;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import ru.yandex.med.network.ApiHost;
import ru.yandex.med.network.dependency.modules.NetworkLibModule;
import ru.yandex.med.platform.implementation.network.exception.DuplicatePromocodeException;
import ru.yandex.med.platform.implementation.network.exception.WrongPromocodeException;
import ru.yandex.med.schedule.InMemorySlotCache;
import ru.yandex.med.schedule.ScheduleFacadeFactory;
import ru.yandex.med.schedule.ScheduleRxFacadeFactory;
import ru.yandex.med.schedule.network.ScheduleNetworkRepository;
import ru.yandex.med.schedule.network.ScheduleNetworkRepositoryFactory;
import session2.Product;

/**
 * The doctors of a specialty fetched through the platform component that the app graph builds
 * (AppComponentHolder -> GarvavoComponent.sessionComponent()), against a server on this machine:
 * the page becomes products, and each doctor's slots land in the schedule's slot cache; a platform
 * promo code is paired through the same component.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlatformDoctorsTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty(ApiHost.PROPERTY, server.url("/").toString());
        // Reset here and in tearDown, so the component platform() asks for is not one left by
        // another test with another slot cache.
        AppComponentHolder.instance = null;
    }

    @After
    public void tearDown() throws Exception {
        AppComponentHolder.instance = null;
        // Clears the property and the holder before stopping the server, the reverse of setUp.
        System.clearProperty(ApiHost.PROPERTY);
        server.shutdown();
    }

    @Test
    public void loadsTheSpecialtysDoctorsAndCachesTheirSlots() throws Exception {
        // One doctor "doc-1" with one specialty (taxonomy 42), one service "svc-1" and one
        // 30-minute slot with shift "s1". The assertions trace these ids into the Product and the
        // slot cache.
        server.enqueue(new MockResponse().setBody("{\"data\":[{\"id\":\"doc-1\",\"surname\":\"Ivanova\","
                + "\"name\":\"Anna\",\"patronymic\":\"\",\"is_active\":true,\"is_online\":true,"
                + "\"professional_info\":{\"description\":\"Therapist\",\"experience\":12},"
                + "\"personal_info\":{\"description\":\"\"},\"clinic\":{\"id\":5,\"name\":\"Clinic\"},"
                + "\"full_name\":\"Ivanova Anna\",\"brief_name\":\"Ivanova A.\",\"garvavo_doctor_id\":77,"
                + "\"rate\":\"4.9\",\"rating_description\":\"\",\"specialties\":[{\"id\":1,\"code\":\"ther\","
                + "\"name\":\"Therapist\",\"description\":\"\",\"taxonomy_id\":42,\"services\":[{\"id\":\"svc-1\","
                + "\"name\":\"Video\",\"description\":\"\",\"duration_in_minutes\":30,\"media_types\":[\"video\"],"
                + "\"is_active\":true,\"garvavo_contract_id\":\"contract-7\",\"has_active_session\":false,"
                + "\"price\":{\"price_text\":\"1000\",\"price\":1000.0,\"annotated_price_list\":[]},"
                + "\"slots\":[{\"starts\":\"2026-03-03T11:00:00+00:00\",\"ends\":\"2026-03-03T11:30:00+00:00\","
                + "\"shift_id\":\"s1\"}]}]}]}],\"page\":1,\"limit\":1000,\"total\":1}"));
        InMemorySlotCache slotCache = new InMemorySlotCache();
        GarvavoTaxonomy taxonomy = new GarvavoTaxonomy();
        taxonomy.setId("42");

        List<Product> doctors = platform(slotCache).loadSpecialties(taxonomy).blockingGet();

        RecordedRequest request = server.takeRequest();
        // The path is read without the query, and the taxonomy id "42" must arrive as the
        // "taxonomy" query parameter.
        assertEquals("/patient/api/v1/doctors/", request.getRequestUrl().encodedPath());
        assertEquals("42", request.getRequestUrl().queryParameter("taxonomy"));
        assertEquals(1, doctors.size());
        Product doctor = doctors.get(0);
        // The Product's name comes from garvavo_contract_id "contract-7" rather than the doctor's
        // name, its extras hold full_name, and its owner id is the service id. With
        // has_active_session false in the answer, no session is attached.
        assertEquals("contract-7", doctor.getName());
        assertEquals("Ivanova Anna", doctor.getExtras().getFullName());
        assertEquals("svc-1", doctor.getOwner().getId());
        assertNull(doctor.getSession());
        // Slots are cached under the pair of doctor id and service id. The slot JSON has no
        // service id of its own, so the "svc-1" checked on it comes from the service it was listed
        // under.
        PlatformDoctorSlots slots = slotCache.getCachedSlot("doc-1", "svc-1");
        DoctorScheduleSlot slot = slots.getDayToSlots().values().iterator().next().get(0);
        assertEquals("s1", slot.getShiftId());
        assertEquals("svc-1", slot.getServiceId());
    }

    @Test
    public void pairsAPromoCodeAndTellsRefusalsApart() throws Exception {
        // One answer per findByCode call, in order: an empty JSON:API body for CODE1, then bare
        // 426 and 409 statuses for CODE2 and CODE3.
        server.enqueue(new MockResponse().setBody("{\"data\":[],\"included\":[]}"));
        server.enqueue(new MockResponse().setResponseCode(426));
        server.enqueue(new MockResponse().setResponseCode(409));
        GarvavoRepository platform = platform(new InMemorySlotCache());

        assertEquals(0, platform.findByCode("CODE1").blockingFirst().getProducts().size());
        // 426 and 409 map to different exception types, so a caller can tell the two refusals
        // apart.
        platform.findByCode("CODE2").test().assertError(WrongPromocodeException.class);
        platform.findByCode("CODE3").test().assertError(DuplicatePromocodeException.class);

        // Only the first request's body is inspected. It must be a JSON:API document of type
        // platform_pair whose attributes.code is the code passed in.
        RecordedRequest request = server.takeRequest();
        assertEquals("/api/v11.0/platform/patients/contracts/pair/", request.getRequestUrl().encodedPath());
        JsonObject data = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject().getAsJsonObject("data");
        assertEquals("platform_pair", data.get("type").getAsString());
        assertEquals("CODE1", data.getAsJsonObject("attributes").get("code").getAsString());
    }

    /** The platform's repository as the app graph gets it: AppComponentHolder's component. */
    private GarvavoRepository platform(InMemorySlotCache slotCache) {
        // The same slot cache goes into the schedule repository, the schedule facade and
        // getInstance, so slots the repository writes can be read from the cache the test holds.
        ApiConfig config = ApiConfig.create(NetworkLibModule.apiUrls.get("prod"));
        ScheduleNetworkRepository repository = ScheduleNetworkRepositoryFactory.newInstance(slotCache,
                NetworkModule2.RetrofitFactory2.provideScheduleApi(config, new OkHttpClient()), new ErrorMapper(new Gson()));
        AppComponentHolder holder = AppComponentHolder.getInstance(RuntimeEnvironment.getApplication(),
                config, "prod", false, Collections.emptyList(),
                ScheduleRxFacadeFactory.newInstance(ScheduleFacadeFactory.newInstance(slotCache, repository)), slotCache);
        // The session component is used as the GarvavoRepository on which the tests call
        // loadSpecialties and findByCode.
        return holder.getComponent().sessionComponent();
    }
}
