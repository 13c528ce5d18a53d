package app.ui.outline2;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

public class RoundedOutlineProvider extends ViewOutlineProvider {
    public final int cornerRadius;
    public final int topOffset;

    public RoundedOutlineProvider(int cornerRadius, int topOffset) {
        this.cornerRadius = cornerRadius;
        this.topOffset = topOffset;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // Requires MarginLayoutParams. A view with other layout params throws ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // With left 20, leftMargin 8, top 0 and topOffset 10, the rounded rect starts at (12, 10).
        // The right edge moves in by rightMargin.
        outline.setRoundRect(
                view.getLeft() - layoutParams.leftMargin,
                view.getTop() + topOffset,
                view.getRight() - layoutParams.rightMargin,
                view.getBottom(),
                cornerRadius);
    }
}
