/*
 * Outline provider that gives a view a rounded rectangle, inset from its edges by fractions of its
 * margins and starting at a fixed top.
 */
package app.ui.outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

public class RoundRectOutlineProvider extends ViewOutlineProvider {

    public final int radius;
    public final int top;

    public RoundRectOutlineProvider(int radius, int top) {
        this.radius = radius;
        this.top = top;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The layout params must be MarginLayoutParams, or the cast throws. For example, with
        // width 300, height 200 and margins left 30, right 60, bottom 40, the bounds are left 10,
        // right 280, bottom 180.
        outline.setRoundRect(layoutParams.leftMargin / 3, top, view.getWidth() - layoutParams.rightMargin / 3, view.getHeight() - layoutParams.bottomMargin / 2, radius);
    }
}
