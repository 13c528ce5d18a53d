/*
 * Mutable static integer resource ids for eight list-screen layouts; the fields aren't final, so
 * any code can reassign them.
 */
package ui.list;

public final class LayoutRes {

    public static int layoutItem = 2131492915;
    public static int layoutHeader = 2131492916;
    public static int layoutFooter = 2131492917;
    public static int layoutDialog = 2131492918;
    public static int layoutEmpty = 2131492919;
    public static int layoutToolbar = 2131492920;
    public static int layoutCard = 2131492921;
    public static int layoutRow = 2131492922;

}
