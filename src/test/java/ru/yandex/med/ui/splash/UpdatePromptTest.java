package ru.yandex.med.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.Backend;
import ru.yandex.med.implementation.remote.config.FetchRemoteConfigService;
import ru.yandex.med.network.ApiHost;
import ru.yandex.med.ui.main.MainActivity;
import ru.yandex.med.ui.update.recommended.AppUpdateRecommendedActivity;
import ru.yandex.med.ui.update.required.AppUpdateRequiredActivity;
import testutil.DeviceApplication;
import testutil.Screens;

/**
 * The update prompts from the start, with the versions that the backend replacement's remote config
 * gives (set by its own call): a required version above the app's stops the start at the required
 * prompt, whose button opens the store page; once the backend only recommends it (read again by the
 * prompt's fetch service), the next start goes on to the main screen with the recommended prompt,
 * whose "later" leaves the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DeviceApplication.class)
public class UpdatePromptTest {

    private static Backend backend;

    @BeforeClass
    public static void startTheBackend() throws Exception {
        backend = Backend.start();
        backend.setRemoteConfig("update_required_version_android", "4.0.0");
        System.setProperty(ApiHost.PROPERTY, backend.url());
    }

    @AfterClass
    public static void stopTheBackend() throws Exception {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    @Test
    public void aRequiredUpdateStopsTheStartAndARecommendedOneLetsItGoOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SplashActivity splash = Screens.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Activity required = Screens.open(Screens.nextStarted(splash, AppUpdateRequiredActivity.class));
        Screens.waitFor(required, "Эта версия приложения больше не поддерживается.");
        Screens.tap(required, "Обновить");
        Intent store = shadowOf(required).getNextStartedActivity();
        assertEquals("market://details?id=ru.yandex.med", store.getDataString());

        backend.setRemoteConfig("update_required_version_android", "3.0.0");
        backend.setRemoteConfig("update_recommended_version_android", "4.0.0");
        backend.setRemoteConfig("update_display_mode", "overlay");
        Intent fetch = shadowOf(app).getAllStartedServices().stream()
                .filter(started -> FetchRemoteConfigService.class.getName().equals(started.getComponent().getClassName()))
                .findFirst().get();
        Service fetching = Robolectric.buildService(FetchRemoteConfigService.class, fetch).create().get();
        for (int i = 0; i < 200 && !shadowOf(fetching).isStoppedBySelf(); i++) {
            Screens.settle(0.1);
        }

        Screens.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        MainActivity main = Screens.follow(MainActivity.class);
        AppUpdateRecommendedActivity recommended = Screens.follow(AppUpdateRecommendedActivity.class);
        Screens.waitFor(recommended, "Доступно обновление");
        Screens.tap(recommended, "Позже");
        assertTrue(recommended.isFinishing());
        assertFalse(main.isFinishing());
    }
}
