/*
 * Copies R.dimen values into public static int fields. With no imports, the unqualified R resolves
 * to app.res.R. The fields are not final, so they are not constant expressions: they cannot be
 * switch case labels, and any code may reassign one for every later reader. Most fields keep the
 * R.dimen name as is. Reading any one field initializes the class, which reads every R.dimen field
 * below in order.
 */
package app.res;

/**
 * Dimensions of the screens and view holders. Each field reads R.dimen when the class loads.
 */
public final class DimenRes {
    public static int a = R.dimen.a;

    public static int actionButtonHeight = R.dimen.actionButtonHeight;

    public static int actionButtonPadding = R.dimen.actionButtonPadding;

    public static int appointmentListHeight = R.dimen.appointmentListHeight;

    public static int article_scroll_offset = R.dimen.article_scroll_offset;

    public static int b = R.dimen.b;

    public static int bottom_button_height = R.dimen.bottom_button_height;

    public static int bottom_button_margin = R.dimen.bottom_button_margin;

    public static int h = R.dimen.h;

    public static int i = R.dimen.i;

    public static int itemMargin = R.dimen.itemMargin;

    public static int o = R.dimen.o;

    public static int padding = R.dimen.padding;

    public static int service_item_margin = R.dimen.service_item_margin;

    public static int stripeWidth = R.dimen.stripeWidth;

    public static int subscriptions_horizontal_padding = R.dimen.subscriptions_horizontal_padding;

    public static int swipeThreshold = R.dimen.swipeThreshold;

    public static int w = R.dimen.w;

    public static int waveBorderSize = R.dimen.waveBorderSize;

    public static int x = R.dimen.x;

    public static int y = R.dimen.y;
}
