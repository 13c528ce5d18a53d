/*
 * Converts a promo date string to epoch milliseconds with a pattern the caller supplies. Empty
 * input returns null, and so does unparseable text, which is logged through the Sentry logcat
 * adapter.
 */
package app.promo.dates;

import io.sentry.android.core.SentryLogcatAdapter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.util.StringUtils;

public final class PromoDates {

    public static final String LOG_TAG = "lp.a";

    public static Long parseDate(String stringValue, String format) {
        if (StringUtils.isEmpty(stringValue)) {
            return null;
        }

        // A new parser is made on every call, using the device's default locale, so any month or
        // day names in the text must match that locale.
        DateFormat parser = new SimpleDateFormat(format, Locale.getDefault());
        try {
            return parser.parse(stringValue).getTime();
        } catch (ParseException e) {
            SentryLogcatAdapter.e(LOG_TAG, "Error parse promo code date: ", e);
            return null;
        }
    }

}
