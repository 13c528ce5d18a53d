package app.di;

/**
 * Holds two static, non-final int values read elsewhere as identifiers.
 */
public final class StringResIds {
	public static int firstId = 2131296541;
	public static int secondId = 2131297386;
}
