/*
 * Static null-tolerant string checks, a url encoder, and an immutable Joiner whose options are set
 * by chained calls that each return a new Joiner.
 */
package app.util;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.Arrays;

/**
 * String checks and a joiner of the parts of a text.
 */
public class StringUtils {

    @NonNull
    public static String emptyIfNull(String text) {
        return text != null ? text : "";
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * Alias of isEmpty, so whitespace still counts as content.
     */
    public static boolean isNullOrEmpty(CharSequence s) {
        return isEmpty(s);
    }

    public static boolean isBlank(CharSequence s) {
        // trim drops characters up to U+0020 at both ends, so text made only of spaces, tabs or
        // newlines counts as blank.
        return s == null || s.toString().trim().isEmpty();
    }

    /** A usable id or value: present and not only whitespace. */
    public static boolean isValid(CharSequence s) {
        return !isBlank(s);
    }

    /** Percent-encodes the characters a url may not hold, keeping its structure. */
    public static String encodeUrl(String url) {
        // Letters, digits and the listed characters stay, and everything else is percent-encoded:
        // a space becomes %20, while an existing %41 is left as it is.
        return Uri.encode(url, ":/?#[]@!$&'()*+,;=%-._~");
    }

    public static Joiner joiner(String separator) {
        // The default Joiner keeps nulls, written as the text null, and keeps empty parts.
        return new Joiner(separator, false, false);
    }

    public static Joiner on(String separator) {
        return joiner(separator);
    }

    public static final class Joiner {
        private final String separator;
        private final boolean skipNulls;
        private final boolean skipEmpty;

        Joiner(String separator, boolean skipNulls, boolean skipEmpty) {
            this.separator = separator;
            this.skipNulls = skipNulls;
            this.skipEmpty = skipEmpty;
        }

        public Joiner skipNulls() {
            return new Joiner(separator, true, skipEmpty);
        }

        /** Skips nulls and empty parts. */
        public Joiner skipEmpty() {
            return new Joiner(separator, true, true);
        }

        public String join(Object... parts) {
            return join(Arrays.asList(parts));
        }

        public String join(Iterable<?> parts) {
            StringBuilder sb = new StringBuilder();
            boolean first = true;
            // Example with separator ",": parts a, null, "", b join to a,null,,b by default, to
            // a,,b after skipNulls and to a,b after skipEmpty.
            for (Object part : parts) {
                if (part == null && skipNulls) continue;
                String text = String.valueOf(part);
                if (skipEmpty && text.isEmpty()) continue;
                // The separator goes only between kept parts, so skipped parts never leave doubled
                // separators.
                if (!first) sb.append(separator);
                first = false;
                sb.append(text);
            }
            return sb.toString();
        }
    }
}
