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
        // With leftMargin 8 and topOffset 10, the rounded rect starts at (-8, 10) in view-local coordinates.
        // The right edge moves in by rightMargin.
        outline.setRoundRect(
                -layoutParams.leftMargin,
                topOffset,
                view.getWidth() - layoutParams.rightMargin,
                view.getHeight(),
                cornerRadius);
    }
}
