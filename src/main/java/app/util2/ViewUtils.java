/*
 * Helpers that style Android views: marking a substring of a TextView as a bold, coloured,
 * clickable link, building a two-colour gradient from optional colour codes with a resource colour
 * as fallback, and tinting a progress bar. tintProgressBar resolves a colour resource and passes
 * it to setProgressColor; the other methods stand alone.
 */
package app.util2;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.color.ColorUtils;
import app.res.ColorIds;
import app.util.StringUtils;
import androidx.core.content.ContextCompat;
import ui.widget.ClickableLinkSpan;

public class ViewUtils {

    public static void highlightText(TextView textView, String clickableText, int color,
                                     ClickableLinkSpan.OnLinkClickListener listener) {

        CharSequence sourceTextSpan = textView.getText();
        String sourceText = sourceTextSpan.toString();
        ClickableLinkSpan clickableLinkSpan = new ClickableLinkSpan(listener);
        StyleSpan boldTextSpan = new StyleSpan(Typeface.BOLD);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        // Only the first occurrence is styled; for text "Read the terms" and clickableText
        // "terms", spanStart is 9 and spanEnd 14. An empty clickableText matches at 0 and gives
        // zero-length spans, and text that is not found leaves the view untouched.
        int spanStart = sourceText.indexOf(clickableText);
        int spanEnd = spanStart + clickableText.length();

        if (spanStart != -1) {
            // Text that is already Spannable gets the spans in place, so no setText is needed; any
            // other CharSequence is copied into a SpannableString, which must be set back on the
            // view for the spans to show.
            if (sourceTextSpan instanceof Spannable) {
                Spannable spannable = (Spannable) sourceTextSpan;
                spannable.setSpan(clickableLinkSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(boldTextSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(foregroundColorSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                SpannableString spannable = SpannableString.valueOf(sourceTextSpan);
                spannable.setSpan(clickableLinkSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(boldTextSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(foregroundColorSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannable);
            }

            // Without LinkMovementMethod the view does not deliver taps to ClickableLinkSpan; an
            // existing instance is kept rather than replaced.
            if (!(textView.getMovementMethod() instanceof LinkMovementMethod)) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    public static Drawable createGradientDrawable(Context context, String color1Code, String color2Code,
                                                  int referenceColorIfInvalidId, GradientDrawable.Orientation orientation) {
        int referenceColor = ContextCompat.getColor(context, referenceColorIfInvalidId);
        int leftColor;
        int rightColor;
        // An empty code uses the fallback directly; a non-empty one goes to
        // ColorUtils.parseColorOrDefault with the same fallback as its default.
        if (StringUtils.isEmpty(color1Code)) {
            leftColor = referenceColor;
        } else {
            leftColor = ColorUtils.parseColorOrDefault(color1Code, referenceColor);
        }

        if (StringUtils.isEmpty(color2Code)) {
            rightColor = referenceColor;
        } else {
            rightColor = ColorUtils.parseColorOrDefault(color2Code, referenceColor);
        }

        // GradientDrawable draws the array from the start to the end of the orientation, so
        // color2Code's colour sits at the start and color1Code's at the end; with LEFT_RIGHT,
        // rightColor is drawn on the left.
        return new GradientDrawable(orientation, new int[] {rightColor, leftColor});
    }

    public static void tintProgressBar(Context ctx, ProgressBar progressBar) {
        setProgressColor(progressBar, ContextCompat.getColor(ctx, ColorIds.progressBarTint));
    }

    public static void setProgressColor(ProgressBar progressBar, int color) {
        // Only the indeterminate drawable is tinted; MULTIPLY multiplies its pixels by the colour,
        // so white areas take the colour and dark areas stay dark.
        progressBar.getIndeterminateDrawable()
                .setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

}
