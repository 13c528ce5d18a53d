/*
 * Scroll listener that changes the list's left and right margins with the position of the
 * clickable title row. The screen height and the two dimensions are read once in the constructor.
 * Each scroll recomputes the margin from the title's y.
 */
package app.slots.holders;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.res.DimenRes;
import app.res.ViewIds;

public class ParallaxItemDecoration extends RecyclerView.OnScrollListener {
    public final int topOffset;
    public final int maxOffset;
    public final float screenHeight;

    public ParallaxItemDecoration(Context ctx) {
        final Resources res = ctx.getResources();
        final WindowManager wm = (WindowManager)ctx.getSystemService(Context.WINDOW_SERVICE);
        final DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        topOffset = res.getDimensionPixelOffset(DimenRes.x);
        maxOffset = res.getDimensionPixelSize(DimenRes.y);
        screenHeight = metrics.heightPixels;
    }

    @Override
    public void onScrolled(RecyclerView parent, int dx, int dy) {
        super.onScrolled(parent, dx, dy);

        View title = parent.findViewById(ViewIds.y2);
        // When no title view is found, the margins stay as they were last set.
        if (title == null) return;

        // This works out to titleY - screenHeight/2 + topOffset, divided by twice the screen
        // height. With height 2000, titleY 1500, topOffset 100 and maxOffset 200, centerBound is
        // 600, the percent is 0.15 and each margin is 30 px. Negative results clamp to 0; there is
        // no upper clamp.
        float centerBound = (screenHeight / 2f) - (screenHeight - title.getY()) + topOffset;
        float centerBoundPercent = (centerBound / screenHeight / 2f);
        float normalizedPercent = centerBoundPercent < 0 ? 0f : centerBoundPercent;
        float animatedOffset = maxOffset * normalizedPercent;

        // The cast needs the RecyclerView's own layout params to be RelativeLayout params, so the
        // list must sit inside a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)parent.getLayoutParams();
        params.leftMargin = params.rightMargin = (int)animatedOffset;
        parent.setLayoutParams(params);
    }
}
