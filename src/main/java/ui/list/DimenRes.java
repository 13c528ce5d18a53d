/*
 * Mutable static integer resource ids for padding and margin dimensions.
 */
package ui.list;

public final class DimenRes {

    public static int dimenPadding = 2131165346;
    public static int dimenMargin = 2131165347;

}
