package app.util;

import android.content.Context;

/**
 * Screen measures the list screens size their items by.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /**
     * The display's width in pixels, in the current orientation.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
