package ui.widget;

import static org.junit.Assert.assertEquals;

import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A colour selector with alpha items inflates through androidx.core (its styleable holds android:lStar). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ColorSelectorTest {

    @Test
    public void selectorWithAlphaItemsInflatesThroughAndroidxCore() {
        ColorStateList hint = AppCompatResources.getColorStateList(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.color.abc_hint_foreground_material_light);

        assertEquals(0x61000000, hint.getDefaultColor());
    }
}
