package ru.yandex.med.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ru.yandex.med.ui.garvavo.result.GarvavoResultActivity;

/**
 * A consultation's end comes back to the main screen as a result code (MainActivityNavigator);
 * the main screen, with its presenter's router injected, hands it to the result screen, which
 * closes for a lost connection (10000006) and the waiting room (10000008).
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenResultTest {

    @Test
    public void lostConnectionAndWaitingRoomCloseTheResultScreen() {
        for (int code : new int[]{10000006, 10000008}) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class,
                    MainActivity.createGarvavoResultIntent(RuntimeEnvironment.getApplication(), code)).setup().get();
            assertNotNull(main.presenter.router);
            Intent result = shadowOf(main).getNextStartedActivity();
            assertEquals(GarvavoResultActivity.class.getName(), result.getComponent().getClassName());

            GarvavoResultActivity screen = Robolectric.buildActivity(GarvavoResultActivity.class, result).setup().get();
            ShadowLooper.idleMainLooper();
            assertTrue(screen.isFinishing());
        }
    }
}
