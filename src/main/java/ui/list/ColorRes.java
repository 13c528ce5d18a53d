/*
 * Mutable static integer resource ids for three theme colors.
 */
package ui.list;

public final class ColorRes {

    public static int colorPrimary = 2131099785;
    public static int colorSecondary = 2131099786;
    public static int colorAccent = 2131099787;

}
