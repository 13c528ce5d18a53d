/*
 * Drives a favourite doctor's add, read and remove calls through FavoriteDoctorCommand and
 * FavoriteDoctorRepository against a MockWebServer on this machine. The test then checks the
 * requests in the order they arrived and the doctor mapped from the list answer. ApiHost.PROPERTY
 * is set to the server's URL before the API is created, and the requests below do reach that
 * server. tearDown clears the property so the address does not outlive the test.
 */
package app.doctor3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.di.network.RetrofitApiFactory;
import app.mapper.doctor.DoctorsListMapper;
import ru.yandex.garvavo.core.entity.Doctor;
import ru.yandex.garvavo.implementation.repository.FavoriteDoctorRepository;
import ru.yandex.med.network.ApiHost;
import ru.yandex.med.network.dependency.modules.NetworkLibModule;
import ru.yandex.telemed.implementation.network.api.DoctorApi;

/**
 * Adding a favourite doctor through the command, reading the favourites back and removing one,
 * against a server on this machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FavoriteDoctorsTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        // System properties are JVM-wide, so clearing this one keeps a later test in the same run
        // from picking up this server's address.
        System.clearProperty(ApiHost.PROPERTY);
        server.shutdown();
    }

    @Test
    public void addsListsAndRemovesAFavouriteDoctor() throws Exception {
        // MockWebServer hands out queued answers in arrival order, so this order must match the
        // calls below: 201 for the add, the JSON:API list for the read, 204 for the remove.
        // Swapping them would give the list body to the POST.
        server.enqueue(new MockResponse().setResponseCode(201));
        server.enqueue(new MockResponse().setBody("{\"data\":[{\"id\":\"d7\",\"type\":\"doctor\",\"attributes\":{"
                + "\"full_name\":\"Anna Petrova\",\"is_favorite\":true,\"taxonomy_caption\":\"Therapist\"},"
                + "\"relationships\":{\"taxonomy\":{\"data\":{\"id\":\"t3\",\"type\":\"taxonomy\"}}}}]}"));
        server.enqueue(new MockResponse().setResponseCode(204));
        server.start();
        System.setProperty(ApiHost.PROPERTY, server.url("/").toString());
        DoctorApi api = new RetrofitApiFactory().createApi(DoctorApi.class,
                NetworkLibModule.lobbyApiUrls.get("prod"), new OkHttpClient());
        FavoriteDoctorRepository repository = new FavoriteDoctorRepository(api, new DoctorsListMapper());
        // Trampoline schedulers run the work on the calling thread, so blockingAwait returns only
        // after the POST has gone out.
        FavoriteDoctorCommand addFavorite = new FavoriteDoctorCommand(Schedulers.trampoline(), Schedulers.trampoline(), repository);

        // The doctor id "d7" becomes the path segment and the taxonomy id "t3" becomes the
        // taxonomy_id query, as the first request's path shows.
        addFavorite.execute("d7", "t3").blockingAwait();
        List<Doctor> favorites = repository.getFavoriteDoctors().blockingGet();
        repository.removeFavoriteDoctor("d7").blockingAwait();

        // takeRequest returns requests in the order the server received them, so the three takes
        // match add, list and remove.
        RecordedRequest add = server.takeRequest();
        assertEquals("POST", add.getMethod());
        assertEquals("/garvavo/lobby/api/v12.0/favorite_doctors/d7/?taxonomy_id=t3", add.getPath());
        assertEquals("/garvavo/lobby/api/v12.0/favorite_doctors/", server.takeRequest().getPath());
        RecordedRequest remove = server.takeRequest();
        assertEquals("DELETE", remove.getMethod());
        assertEquals("/garvavo/lobby/api/v12.0/favorite_doctors/d7/", remove.getPath());
        // The single JSON item maps to one Doctor: "id" becomes getGarvavoId, and
        // relationships.taxonomy.data.id becomes getTaxonomy().getId().
        assertEquals(1, favorites.size());
        assertEquals("d7", favorites.get(0).getGarvavoId());
        assertEquals("Anna Petrova", favorites.get(0).getFullName());
        assertTrue(favorites.get(0).isFavorite());
        assertEquals("t3", favorites.get(0).getTaxonomy().getId());
    }
}
