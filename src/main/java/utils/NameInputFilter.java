package utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps only the characters a name may hold: letters, spaces, hyphens and apostrophes.
 */
public final class NameInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder(end - start);
        for (int i = start; i < end; i++) {
            char ch = source.charAt(i);
            if (Character.isLetter(ch) || ch == ' ' || ch == '-' || ch == '\'') {
                kept.append(ch);
            }
        }
        // null keeps the input as typed
        return kept.length() == end - start ? null : kept;
    }
}
