/*
 * Holds color-prefixed literal IDs, then aliases that copy R.dimen entries when the class is first
 * initialized.
 */
package app.res3;

public final class ColorResources {

    public static int color_7f06037b = 2131100539;

    public static int color_7f06037d = 2131100541;

    public static int color_7f06037f = 2131100543;

    public static int color_7f060380 = 2131100544;

    public static int color_7f060381 = 2131100545;

    public static int color_7f060386 = 2131100550;

    public static int color_7f060387 = 2131100551;

    /**
     * Each copies the same-named R.dimen value once as a plain int, so a later write to either
     * side is not seen by the other.
     */
    public static int bubbleRadius = R.dimen.bubbleRadius;

    public static int bubbleTail = R.dimen.bubbleTail;

    public static int codeCorner = R.dimen.codeCorner;

    public static int imageSize = R.dimen.imageSize;

    public static int progress_stroke_width = R.dimen.progress_stroke_width;
}
