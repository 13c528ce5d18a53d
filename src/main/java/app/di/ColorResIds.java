package app.di;

/**
 * Holds two static, non-final int values read elsewhere as identifiers; any code can reassign
 * them.
 */
public final class ColorResIds {
    public static int firstId = 2131035036;
    public static int secondId = 2131035037;
}
