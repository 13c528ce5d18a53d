/*
 * Row that stretches to the bottom of its list once. installFillHeightListener adds a pre-draw
 * listener that sets the row's height to the parent's height minus the row's top, then removes
 * itself.
 */
package app.garnezo;

import android.view.View;
import android.view.ViewGroup;

import app.ui.base2.BaseViewHolder;

public class FillHeightViewHolder extends BaseViewHolder<Void> {

    public FillHeightViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Void item) { }

    public void installFillHeightListener() {
        this.itemView.getViewTreeObserver().addOnPreDrawListener(new FillHeightPreDrawListener());
    }

    public final class FillHeightPreDrawListener implements android.view.ViewTreeObserver.OnPreDrawListener {

        @Override
        public boolean onPreDraw() {
            // The row must have a parent here. Example: a 1200 px list and a row top of 300 give a
            // height of 900.
            final int listHeight = ((ViewGroup) itemView.getParent()).getHeight();
            final int cardTop = itemView.getTop();
            final int maxSize = listHeight - cardTop;
            final ViewGroup.LayoutParams params = itemView.getLayoutParams();
            final int height = maxSize;
            params.height = height;
            itemView.setLayoutParams(params);
            itemView.getViewTreeObserver().removeOnPreDrawListener(this);
            return true;
        }

    }
}
