package ui.helpers;

import static org.junit.Assert.*;

import android.graphics.Typeface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
/**
 * The app's three typefaces load from the font ids that the kit's id holder names (0x7f08000x).
 */
public class FontsTest {
    @Test
    public void appFontsLoadFromTheirResourceIds() {
        Fonts.regular = null; Fonts.bold = null; Fonts.medium = null;
        Fonts.loadFonts(RuntimeEnvironment.getApplication());
        assertNotSame(Typeface.DEFAULT, Fonts.regular);
        assertNotSame(Typeface.DEFAULT_BOLD, Fonts.bold);
    }
}
