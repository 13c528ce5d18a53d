package app.dynamiclink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.net.Uri;

import com.fernandocejas.arrow.optional.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The promo code of the main screen is the deep link that the opening dynamic link carries. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DynamicLinkSourceTest {

    @Test
    public void promocodeIsTheDynamicLinksDeepLinkAndEmptyWithoutOne() {
        Intent opened = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://med.page.link/?link=https%3A%2F%2Fmed.example%2Fpromo%2FSPRING"));
        Optional<String> code = new DynamicLinkSource(opened).promocode().blockingFirst();
        assertEquals("https://med.example/promo/SPRING", code.get());

        Optional<String> none = new DynamicLinkSource(new Intent(Intent.ACTION_MAIN)).promocode().blockingFirst();
        assertFalse(none.isPresent());
    }
}
