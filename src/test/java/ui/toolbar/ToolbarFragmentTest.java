/*
 * Follows the rate-us flow to its write-response dialog. A host activity asks the app component to
 * show the prompt, and the started intent is built into the prompt activity. Its continue button
 * opens the dialog fragment, and the toolbar's navigation button must remove that fragment again.
 */
package ui.toolbar;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.resource.AppComponent;
import app.resource.ViewIds;
import ru.yandex.med.rate.ui.main.RateUsActivity;

/** The write-response dialog's toolbar: its navigation icon shows and takes the user back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ToolbarFragmentTest {

    @Test
    public void theNavigationIconGoesBack() {
        AppComponent.instance.tracker = null;
        // Initialises the app component three times in a row, so the flow below runs after
        // repeated initialisation.
        for (int i = 0; i < 3; i++) {
            AppComponent.init(RuntimeEnvironment.getApplication(), "prod", Collections::emptyMap,
                    Collections.emptyList());
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppComponent.showRateUs(host);
        // Robolectric records the started activity instead of launching it, so the test builds the
        // prompt from that intent itself.
        Intent next = shadowOf(host).getNextStartedActivity();
        RateUsActivity prompt = Robolectric.buildActivity(RateUsActivity.class, next).setup().get();

        prompt.findViewById(ViewIds.btnContinue).performClick();
        // Idling the looper lets the fragment transaction commit before the fragment is looked up
        // by its tag.
        shadowOf(prompt.getMainLooper()).idle();
        ToolbarFragment dialog = (ToolbarFragment) prompt.getSupportFragmentManager()
                .findFragmentByTag("TAG_WRITE_RESPONSE_DIALOG");
        assertNotNull(dialog.toolbar.getNavigationIcon());

        navigationButton(dialog.toolbar).performClick();
        shadowOf(prompt.getMainLooper()).idle();
        // After the back navigation the tag no longer resolves, which means the dialog fragment
        // was removed.
        assertNull(prompt.getSupportFragmentManager()
                .findFragmentByTag("TAG_WRITE_RESPONSE_DIALOG"));
    }

    /**
     * Returns the toolbar's first ImageButton child, which the test treats as the navigation
     * button; if there is none the search fails the test.
     */
    private static View navigationButton(androidx.appcompat.widget.Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }
}
