/*
 * Row that sets its minimum height to reach from its top to the bottom of its parent list, on the
 * first pre-draw it sees while attached.
 */
package app.garnezo;

import android.view.View;
import android.view.ViewGroup;

import app.ui.base2.BaseViewHolder;

public class MinHeightViewHolder extends BaseViewHolder<Void> {

    public MinHeightViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Void item) { }

    public void installMinHeightListener() {
        this.itemView.getViewTreeObserver().addOnPreDrawListener(new MinHeightPreDrawListener());
    }

    public final class MinHeightPreDrawListener implements android.view.ViewTreeObserver.OnPreDrawListener {

        @Override
        public boolean onPreDraw() {
            ViewGroup listView = (ViewGroup) itemView.getParent();
            // With no parent yet, the listener stays registered and tries again on the next
            // pre-draw. Using a minimum lets taller content still grow the row.
            if ( listView != null ) {
                final int listHeight = listView.getHeight();
                final int cardTop = itemView.getTop();
                itemView.setMinimumHeight(listHeight - cardTop);
                itemView.getViewTreeObserver().removeOnPreDrawListener(this);
            }

            return true;
        }
    }
}
