/*
 * Builds an account and its default profile straight into the sign-in SQLite database, points the
 * API host property at a local MockWebServer and creates the ServiceHub singleton so that a
 * ProfileDataPresenter can be injected through ProfileModule. A dynamic proxy stands in for
 * RegistrationView and records each profile passed to showProfile. Saving must send one PATCH for
 * the shown profile's id, carrying the new first name and the main type, and then finish the host
 * activity. Trampoline schedulers keep the whole Rx chain on the test thread, and tearDown undoes
 * the property, the Rx hooks and the hub.
 */
package app.profile2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.analytics.favorites.SessionServiceStandIn;
import app.auth.di.ProfileModule;
import app.auth.storage2.AuthDatabaseHelper;
import app.container.ServiceHub;
import app.tracking2.TrackerDispatcher;
import app.tracking2.TrackingEvent;
import app.tracking2.TrackingFailure;
import model.Profile;
import passport.PassportApi;
import ru.yandex.med.auth.config.params.MedParams;
import ru.yandex.med.auth.utils.constants.ProfileDataDescriptor;
import ru.yandex.med.network.ApiHost;

/**
 * Editing profile data: with an account and its default profile in the sign-in database, the
 * profile form's presenter, injected by the sign-in component, shows that profile, and saving the
 * form sends the edited name to the account server for that profile and, the account refreshed,
 * closes the form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProfileEditTest {

    private final MockWebServer server = new MockWebServer();

    /**
     * Resets global state that outlives the test: the system property ApiHost reads, both Rx
     * scheduler hooks and the static hub. Without this, later tests in the same JVM would keep
     * this server's URL and run on trampoline schedulers.
     */
    @After
    public void tearDown() throws Exception {
        System.clearProperty(ApiHost.PROPERTY);
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        ServiceHub.instance = null;
        server.shutdown();
    }

    /**
     * Drops every tracking call, so the params builder gets a tracker with no side effects.
     */
    private static final class NoEvents implements TrackerDispatcher {
        public void dispatchFailure(TrackingFailure failure) { }
        public void dispatchEvent(TrackingEvent event) { }
        public void dispatchError(Throwable throwable) { }
        public void dispatchAll(TrackingEvent... events) { }
    }

    /**
     * The name is spliced in raw, so it must not contain quotes. The id p-1 matches the profileId
     * row inserted below, which ties the server's answers to the stored profile.
     */
    private static String patient(String name) {
        return "{\"type\":\"patients\",\"id\":\"p-1\",\"attributes\":{\"firstName\":\"" + name + "\","
                + "\"gender\":\"FEMALE\",\"category\":\"adult\",\"type\":\"main\"}}";
    }

    @Test
    public void editedNameIsSavedForTheShownProfile() throws Exception {
        ServiceHub.instance = null; // an earlier test's start may have left its hub
        // With trampoline, work scheduled on io and on the main thread runs at once on the caller.
        // The checks right after attachView and onSaveClicked depend on this.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Responses are served in enqueue order: the first answers the PATCH with the updated
        // patient, and the second is the account document, whose included patient already carries
        // the new name.
        server.enqueue(new MockResponse().setBody("{\"data\":" + patient("Maria") + "}"));
        server.enqueue(new MockResponse().setBody("{\"data\":{\"type\":\"accounts\",\"id\":\"acc-1\","
                + "\"attributes\":{\"phone\":\"+79990001122\",\"agreementAccepted\":true,"
                + "\"medicalInterferenceAgreementAccepted\":true}},\"included\":[" + patient("Maria") + "]}"));
        server.start();
        // Must be set before the hub is created, so the API host resolves to this server's base
        // URL.
        System.setProperty(ApiHost.PROPERTY, server.url("/").toString());
        Application app = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = new AuthDatabaseHelper(app, null).getWritableDatabase();
        ContentValues account = new ContentValues();
        account.put("accountId", "acc-1");
        account.put("phone", "+79990001122");
        account.put("currentAuthType", "full");
        account.put("agreementAccepted", 1);
        account.put("medicalInterferenceAgreementAccepted", 1);
        db.insert("AuthData", null, account);
        ContentValues profile = new ContentValues();
        profile.put("profileId", "p-1");
        profile.put("firstName", "Anna");
        profile.put("gender", "female");
        profile.put("patientCategory", "ADULT");
        // Marks this as the profile the form shows. Anna differs from the saved Maria, so the
        // assertions can tell the stored value from the edited one.
        profile.put("isDefault", 1);
        db.insert("ProfileTable", null, profile);
        db.close();
        MedParams params = new MedParams.MedParamsBuilder(PassportApi.create(app))
                .withTracker(new NoEvents())
                .withClientId("prod")
                .withUiConfig(new SessionServiceStandIn())
                .withPartner("med")
                .withDebugEnabled(false)
                .withEventListener(chain -> chain.proceed(chain.request()))
                .build();
        ServiceHub hub = ServiceHub.createInstance(app, params);

        ProfileDataDescriptor.Params screen = new ProfileDataDescriptor.Params(2);
        screen.setProfileFields(ProfileDataDescriptor.defaultFields);
        List<Profile> shown = new ArrayList<>();
        // Only the showProfile argument is recorded. hashCode and equals answer by identity so the
        // proxy can be compared or stored; every other method returns null, which suits void
        // methods.
        RegistrationView view = (RegistrationView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{RegistrationView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showProfile")) {
                        shown.add((Profile) args[0]);
                    }
                    return method.getName().equals("hashCode") ? System.identityHashCode(proxy)
                            : method.getName().equals("equals") ? proxy == args[0] : null;
                });
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ProfileDataPresenter presenter = new ProfileDataPresenter();
        // Injection has to come before setParams and attachView, so the presenter's dependencies
        // exist when attaching loads the profile.
        hub.getComponent().createInjectionComponent(new ProfileModule(host, hub.getConfig().getPassportApi(), screen))
                .injectBaseView(presenter);
        presenter.setParams(screen);
        presenter.attachView(view);
        assertEquals("Anna", shown.get(0).getFirstName());

        presenter.onSaveClicked("Maria", "+79990001122", "14.03.1990", "", null, null, null);

        RecordedRequest request = server.takeRequest(20, TimeUnit.SECONDS);
        assertEquals("PATCH", request.getMethod());
        // The path ends with the stored profile's id, which shows the save targets the shown
        // profile.
        assertTrue(request.getPath(), request.getPath().endsWith("/patients/p-1"));
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("\"firstName\":\"Maria\""));
        // The patient type from the stored profile is sent along with the edited name.
        assertTrue(body, body.contains("\"type\":\"main\""));
        assertTrue(host.isFinishing());
    }
}
