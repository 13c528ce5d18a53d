package app.di;

/**
 * Holds two static, non-final int values read elsewhere as identifiers.
 */
public final class LayoutResIds {
	public static int firstId = 2131493205;
	public static int secondId = 2131493206;
}
