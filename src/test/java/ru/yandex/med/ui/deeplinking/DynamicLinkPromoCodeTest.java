package ru.yandex.med.ui.deeplinking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.container.ServiceHub;
import app.res.ViewIds;
import ru.yandex.med.ui.main.MainActivity;
import ru.yandex.med.ui.promo.code.PromoCodeActivity;

/**
 * A referral dynamic link's promo code reaches the promo code screen: the link screen hands it
 * through the splash to the main screen, whose intent router opens the promo code screen with it.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicLinkPromoCodeTest {

    @After
    public void tearDown() {
        // The sign-in hub that the app's start creates is static: the next test's start makes its own.
        ServiceHub.instance = null;
    }

    @Test
    public void referralLinksCodeFillsThePromoCodeScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://health.genotek.ru/referral_activate/"
                + "SPRING?link=https%3A%2F%2Fhealth.genotek.ru%2Freferral_activate%2FSPRING"));
        assertEquals(DeepLinkHandleActivity.class.getName(),
                app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        Robolectric.buildActivity(DeepLinkHandleActivity.class, link).setup();
        PendingIntent next = shadowOf(app).getNextStartedActivity().getParcelableExtra("NEXT_INTENT");

        // The main screen routes its launch intent as it is created.
        Robolectric.buildActivity(MainActivity.class, shadowOf(next).getSavedIntent()).create();
        PromoCodeActivity promo = Robolectric.buildActivity(PromoCodeActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        assertEquals("SPRING", ((EditText) promo.findViewById(ViewIds.promo_code_input)).getText().toString());
    }
}
