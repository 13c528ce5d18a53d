/*
 * Static helpers for PopupWindow anchoring, window type and gravity-aware drop-down display, each
 * forwarding to a nested holder that calls the framework method directly. The holders call through
 * without checks, and the getters in PopupWindowApi23 can only be reached through that class.
 */
package app.widget.compat;

import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

public final class PopupWindowCompat {
    public static void setOverlapAnchor(@NonNull PopupWindow popupWindow, boolean overlapAnchor) {
        PopupWindowApi23.setOverlapAnchor(popupWindow, overlapAnchor);
    }

    public static void setWindowLayoutType(@NonNull PopupWindow popupWindow, int layoutType) {
        PopupWindowApi23.setWindowLayoutType(popupWindow, layoutType);
    }

    /**
     * xOff and yOff offset the popup from the anchor, and gravity picks which anchor edge it
     * aligns to.
     */
    public static void showAsDropDown(@NonNull PopupWindow popupWindow, @NonNull View anchor, int xOff, int yOff, int gravity) {
        PopupWindowDropDownApi.showAsDropDown(popupWindow, anchor, xOff, yOff, gravity);
    }

    public static class PopupWindowDropDownApi {
        public static void showAsDropDown(PopupWindow popupWindow, View anchor, int xOff, int yOff, int gravity) {
            popupWindow.showAsDropDown(anchor, xOff, yOff, gravity);
        }
    }

    public static class PopupWindowApi23 {
        public static boolean getOverlapAnchor(PopupWindow popupWindow) {
            return popupWindow.getOverlapAnchor();
        }

        public static int getWindowLayoutType(PopupWindow popupWindow) {
            return popupWindow.getWindowLayoutType();
        }

        /**
         * When overlap is on, the drop-down is placed over the anchor instead of below it.
         */
        public static void setOverlapAnchor(PopupWindow popupWindow, boolean overlap) {
            popupWindow.setOverlapAnchor(overlap);
        }

        /**
         * layoutType is a window type constant from WindowManager.LayoutParams.
         */
        public static void setWindowLayoutType(PopupWindow popupWindow, int layoutType) {
            popupWindow.setWindowLayoutType(layoutType);
        }
    }
}
