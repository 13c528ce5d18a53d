/*
 * A single static, non-final int field holding a fixed numeric identifier.
 */
package app.res4;

public final class DrawableIds {
    public static int drawableRes = 2130903206;
}
