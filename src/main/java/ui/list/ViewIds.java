/*
 * Copies five view ids from R.id into mutable static fields when the class initializes.
 */
package ui.list;

public final class ViewIds {

    public static int toolbar = R.id.toolbar;
    public static int listView = R.id.listView;
    public static int emptyView = R.id.emptyView;
    public static int refreshLayout = R.id.refreshLayout;
    public static int footerView = R.id.footerView;

}
