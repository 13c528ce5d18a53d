/*
 * Edge auto-scroller for a ListView that scrolls only vertically: it decides from the visible
 * children whether the list can still move and scrolls it by the vertical delta through
 * ListViewCompat.
 */
package app.widget.compat;

import android.widget.ListView;

import androidx.annotation.NonNull;

public class ListViewAutoScroller extends AutoScroller {
    public final ListView listView;

    public ListViewAutoScroller(@NonNull ListView target) {
        super(target);
        this.listView = target;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return false;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // lastVisible is one past the last visible position; e.g. 20 items with 8 children shown
        // from position 12 gives 20, the end of the list.
        ListView list = this.listView;
        int itemCount = list.getCount();
        if (itemCount == 0) {
            return false;
        } else {
            int childCount = list.getChildCount();
            int firstVisible = list.getFirstVisiblePosition();
            int lastVisible = firstVisible + childCount;
            if (direction > 0) {
                // At the end only when the last item is shown and its bottom fits within the
                // list's height.
                if (lastVisible >= itemCount && list.getChildAt(childCount - 1).getBottom() <= list.getHeight()) {
                    return false;
                }
            } else {
                // A zero direction cannot scroll.
                if (direction >= 0) {
                    return false;
                }
                // At the start only when the first item is shown and its top is not above the
                // list's top edge.
                if (firstVisible <= 0 && list.getChildAt(0).getTop() >= 0) {
                    return false;
                }
            }

            return true;
        }
    }

    @Override
    public void scrollTargetBy(int deltaX, int deltaY) {
        // deltaX is ignored, in line with canScrollHorizontally always returning false.
        ListViewCompat.scrollListBy(this.listView, deltaY);
    }
}
