/*
 * Covers two push paths. In the first, a favourite-doctor push is given to the splash presenter as
 * its startup params and resolved through the handler list from PluginModule; the router must then
 * open that doctor and close the splash. In the second, the deeplink handler is tested directly:
 * it matches a push carrying a non-empty deeplink and returns that link, and it refuses an empty
 * one.
 */
package app.push2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import app.di6.PluginModule;
import app.message.Header2;
import app.message.Payload;
import garvavo.api.LifecycleApi;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;
import ru.yandex.med.implementation.facade.CompositeRouteResolver;
import ru.yandex.med.ui.splash.SplashPresenter;
import splash.SplashView;

/**
 * Push data picks the screen to open: the handler that matches builds the target it carries, and
 * the splash screen that the push opens routes to it.
 */
public class PushHandlersTest {

    /**
     * Pairs arguments as key, value, key, value. An odd count throws when reading the missing
     * value, and a repeated key keeps its last value.
     */
    private static Payload payload(String... keyValues) {
        Map<String, String> values = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            values.put(keyValues[i], keyValues[i + 1]);
        }
        return new Payload(values);
    }

    @Test
    public void favouriteDoctorPushOpensThatDoctor() {
        // The splash screen gets the push's data as its extras and resolves it through the app's
        // handler list (as the app graph binds it).
        SplashPresenter splash = new SplashPresenter();
        // Uses the same plugin list the app graph provides, so the test sees the real handler
        // order.
        splash.startupResolver = new CompositeRouteResolver(new PluginModule().providePlugins());
        splash.startupParams = payload("__push_type", "garvavo__favorite_doctor_online", "doctor_id", "42");
        splash.authChecker = new LifecycleApi() {
            @Override public void markOnboardingShown() { }
            @Override public boolean isOnboardingShown() { return true; }
        };
        List<String> opened = new ArrayList<>();
        // Each router call appends a label, so the assertion checks both which screens open and
        // the order they open in.
        splash.router = new SplashView() {
            @Override public void openDefaultScreen(boolean showOnboarding) { opened.add("default"); }
            @Override public void openGarvavoSession(GarvavoSession session, boolean showOnboarding) { opened.add("session"); }
            @Override public void openNextScreen(boolean showOnboarding) { opened.add("next"); }
            @Override public void close() { opened.add("close"); }
            @Override public void openDoctorInfo(String doctorId, boolean showOnboarding) { opened.add("doctor " + doctorId); }
            @Override public void openUri(URI uri) { opened.add(uri.toString()); }
            @Override public void showUpdateRequired(String version, String storeUri, String message) { opened.add("dialog"); }
        };

        // routeStartup returns true once the resolved route was taken. The expected trace is the
        // doctor with id 42, then close.
        assertTrue(splash.routeStartup(splash.resolveStartupRoute()));
        assertEquals(Arrays.asList("doctor 42", "close"), opened);
    }

    @Test
    public void deeplinkPushCarriesItsLinkAndEmptyLinksAreRefused() {
        Header2 header = new Header2("News", "Open the app");
        Payload data = payload("__push_type", "any", "deeplink", "medicine://articles/7");
        DeeplinkPushHandler handler = new DeeplinkPushHandler();
        assertTrue(handler.matches(header, data));
        assertEquals("medicine://articles/7", handler.create(header, data).getValue());
        // An empty deeplink value makes the handler refuse the push even though the key is
        // present.
        assertFalse(handler.matches(header, payload("__push_type", "any", "deeplink", "")));
    }
}
