package app.text.syntax;

/**
 * Backslash escapes of the link syntax: only ASCII punctuation can be escaped.
 */
public final class CharEscapes {

    private static final String ESCAPABLE = "!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~";

    /**
     * Whether the character at index exists and may follow a backslash as an escaped character.
     */
    public static boolean isEscapable(CharSequence s, int index) {
        return index < s.length() && ESCAPABLE.indexOf(s.charAt(index)) >= 0;
    }
}
