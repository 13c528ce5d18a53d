package ui.helpers;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.widget.EditText;

import androidx.core.content.res.ResourcesCompat;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.container.ServiceHub;
import app.res.ViewIds;
import ru.yandex.med.R;
import ru.yandex.med.ui.promo.code.PromoCodeActivity;

/**
 * Build check: the app's fonts are font resources (ids 0x7f080000-2, which Fonts loads at the
 * start), so the promo code screen's field shows in the regular one.
 */
@RunWith(RobolectricTestRunner.class)
public class FontsTest {

    @After
    public void tearDown() {
        // The sign-in hub that the app's start creates is static: the next test's start makes its own.
        ServiceHub.instance = null;
    }

    @Test
    public void promoCodeFieldShowsInTheAppsRegularFont() {
        Application app = RuntimeEnvironment.getApplication();
        PromoCodeActivity screen = Robolectric.buildActivity(PromoCodeActivity.class,
                PromoCodeActivity.createIntent(app, "", false)).setup().get();

        EditText field = screen.findViewById(ViewIds.promo_code_input);
        assertSame(ResourcesCompat.getFont(app, R.font.regular), field.getTypeface());
    }
}
