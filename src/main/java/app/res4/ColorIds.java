/*
 * Two static, non-final int fields holding fixed numeric identifiers.
 */
package app.res4;

public final class ColorIds {
    public static int colorRes = 2131034172;

    public static int dimenRes = 2131034173;
}
