/*
 * Applies the underlined-link helper to a real TextView and reads the resulting spans back from
 * its text, checking the link's range, colour, typeface, underline and click routing.
 */
package ui.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import spans.TypefaceSpan;

/** The link helpers mark the first occurrence of a phrase as a coloured, clickable link. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TextViewUtilsTest {

    @Test
    public void linkTextMarksTheFirstOccurrenceAndClicksReachTheListener() {
        TextView textView = new TextView(RuntimeEnvironment.getApplication());
        textView.setText("Accept Terms and Terms of use");
        int[] clicks = new int[1];

        TextViewUtils.linkTextUnderlined(textView, "Terms", 0xff1e88e5, Typeface.DEFAULT_BOLD, () -> clicks[0]++);

        Spanned text = (Spanned) textView.getText();
        ClickableLinkSpan link = text.getSpans(0, text.length(), ClickableLinkSpan.class)[0];
        // In "Accept Terms and Terms of use", "Accept " takes indices 0 to 6, so the first "Terms"
        // spans 7 to 12 (end exclusive).
        assertEquals(7, text.getSpanStart(link));
        assertEquals(12, text.getSpanEnd(link));
        assertEquals(0xff1e88e5, text.getSpans(7, 12, ForegroundColorSpan.class)[0].getForegroundColor());
        assertEquals(Typeface.DEFAULT_BOLD, text.getSpans(7, 12, TypefaceSpan.class)[0].tf);
        // A single underline span in the whole text shows that the second "Terms" stays plain.
        assertEquals(1, text.getSpans(0, text.length(), UnderlineSpan.class).length);
        // Without LinkMovementMethod the view would not pass touches on to the clickable span.
        assertTrue(textView.getMovementMethod() instanceof LinkMovementMethod);
        // Clicking the span must run the helper's listener once.
        link.onClick(textView);
        assertEquals(1, clicks[0]);
    }
}
