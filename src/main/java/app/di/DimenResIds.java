package app.di;

/**
 * Holds one static, non-final int value read elsewhere as an identifier.
 */
public final class DimenResIds {
	public static int dimenId = 2131886834;
}
