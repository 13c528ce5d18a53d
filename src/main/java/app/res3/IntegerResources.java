/*
 * Holds integer-prefixed literal IDs and aliases that copy R.color entries at class
 * initialization; none is final, so callers read whatever value was last written.
 */
package app.res3;

public final class IntegerResources {

    /**
     * Literal base is 2131034112, so suffix 0x348 (840) gives 2131034952.
     */
    public static int integer_7f050348 = 2131034952;

    public static int integer_7f050349 = 2131034953;

    public static int integer_7f05034b = 2131034955;

    public static int integer_7f050366 = 2131034982;

    public static int integer_7f050367 = 2131034983;

    public static int integer_7f05036d = 2131034989;

    public static int integer_7f050371 = 2131034993;

    public static int integer_7f050372 = 2131034994;

    public static int integer_7f050373 = 2131034995;

    /**
     * Each alias reads the R.color entry of the same name, copied once as a plain int.
     */
    public static int borderColor = R.color.borderColor;

    public static int bubble = R.color.bubble;

    public static int c = R.color.c;

    public static int cardBackground = R.color.cardBackground;

    public static int cardText = R.color.cardText;

    public static int darkOverlay = R.color.darkOverlay;

    public static int darkText = R.color.darkText;

    public static int link = R.color.link;

    public static int OverlayColor = R.color.OverlayColor;

    public static int progress_color = R.color.progress_color;

    public static int whiteBackground = R.color.whiteBackground;
}
