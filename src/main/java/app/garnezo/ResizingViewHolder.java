/*
 * Row that fills the list below its top, minus a reserved strip. The strip is computed once from
 * dimension resources at construction, and a one-shot pre-draw listener installed by
 * installHeightListener sets the height.
 */
package app.garnezo;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import app.res.DimenRes;
import app.ui.base2.BaseViewHolder;

public class ResizingViewHolder extends BaseViewHolder<Void> {

    public final int reservedHeight;

    public ResizingViewHolder(View itemView) {
        super(itemView);
        reservedHeight = computeHeight(itemView.getContext().getResources());
    }

    @Override
    public void bind(Void item) { }

    public final int computeHeight(Resources resources) {
        final int actionButtonHeight = resources.getDimensionPixelSize(DimenRes.actionButtonHeight);
        final int appointmentListHeight = resources.getDimensionPixelSize(DimenRes.appointmentListHeight);
        final int paddingHeight = 2 * resources.getDimensionPixelSize(DimenRes.padding);

        // Example: a 48 px button, a 120 px list height and 16 px padding give 120 + 32 = 152 px.
        return Math.max(actionButtonHeight, appointmentListHeight) + paddingHeight;
    }

    public void installHeightListener() {
        this.itemView.getViewTreeObserver().addOnPreDrawListener(new ResizingPreDrawListener());
    }

    public final class ResizingPreDrawListener implements android.view.ViewTreeObserver.OnPreDrawListener {

        @Override
        public boolean onPreDraw() {
            final int listHeight = ((ViewGroup) itemView.getParent()).getHeight();
            final int cardTop = itemView.getTop();
            final int maxSize = listHeight - cardTop;
            final ViewGroup.LayoutParams params = itemView.getLayoutParams();
            // Example: a 1200 px parent, a row top of 300 and 152 reserved give 748. The row must
            // have a parent when this runs.
            final int height = maxSize - getExtraHeight(ResizingViewHolder.this);
            params.height = height;
            itemView.setLayoutParams(params);
            itemView.getViewTreeObserver().removeOnPreDrawListener(this);
            return true;
        }
    }

    /**
     * Returns the value computed at construction; resource changes after that are not picked up.
     */
    public static int getExtraHeight(ResizingViewHolder holder) {
        return holder.reservedHeight;
    }
}
