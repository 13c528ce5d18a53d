/*
 * Static pass-through to ListView's own list-scrolling methods.
 */
package app.widget.compat;

import android.widget.ListView;

import androidx.annotation.NonNull;

public final class ListViewCompat {
    public static void scrollListBy(@NonNull ListView listView, int y) {
        ListViewApi.scrollListBy(listView, y);
    }

    public static class ListViewApi {
        /**
         * direction is negative for up and positive for down, as the framework takes it.
         */
        public static boolean canScrollList(ListView l, int direction) {
            return l.canScrollList(direction);
        }

        public static void scrollListBy(ListView l, int y) {
            l.scrollListBy(y);
        }
    }
}
