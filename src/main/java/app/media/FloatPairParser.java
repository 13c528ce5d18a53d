/*
 * Parses two signed numbers written back to back, such as "+12.5-3", into a two-element float
 * array, or returns null.
 */
package app.media;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FloatPairParser {
    /**
     * Each group needs an explicit sign; "+1.5-2" yields groups "+1.5" and "-2".
     */
    public final Pattern pattern = Pattern.compile("([+\\-][0-9.]+)([+\\-][0-9.]+)");

    public float[] parsePair(String input) {
        if (input == null) {
            return null;
        }
        final Matcher matcher = pattern.matcher(input);
        // find matches anywhere in the input, so text before or after the pair is ignored.
        if (! matcher.find() || matcher.groupCount() != 2) {
            return null;
        }
        String golr = matcher.group(1);
        String gotb = matcher.group(2);
        try {
            return new float []{
                Float.parseFloat(golr),
                Float.parseFloat(gotb)
            };
        } catch (NumberFormatException e) {
            // Reached for text like "+1.2.3-4" that the pattern accepts but parseFloat rejects;
            // null signals failure, as it does for no match.
            return null;
        }
    }
}
