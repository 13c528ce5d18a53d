/*
 * A FrameLayout that sizes itself like a card: its width is capped at a dimension resource and its
 * height follows from a fixed width-to-height ratio, but grows when a visible child needs more
 * room. Every constructor loads the cap, which onMeasure then reads.
 */
package com.yandex.auth.wallet.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.yandex.auth.wallet.R;

public class CardFrameLayout extends FrameLayout {

    /**
     * The height is the width divided by this ratio; for example, a width of 344 px gives 344 /
     * 1.5926 = 216 px.
     */
    private static final double cardAspectRatio = 1.5925925925925926;
    private float maxCardWidth;
    private void loadMaxCardWidth() {
        this.maxCardWidth = getResources().getDimension(R.dimen.wallet_max_card_width);
    }
    public CardFrameLayout(Context context) {
        super(context);
        loadMaxCardWidth();
    }

    /**
     * Children are measured first to find the tallest one, including its vertical margins, so that
     * the card never comes out shorter than its content.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxChildWidth = 0;
        int maxChildHeight = 0;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
            maxChildWidth = Math.max(maxChildWidth, child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin);
            maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin);
        }

        // The width is the smaller of the offered size and the cap. Height is passed on as EXACTLY
        // and width as AT_MOST. Example: offered 400 with a cap of 344 gives 344 wide and 216
        // tall, or 240 tall if a child needs 240.
        double desiredWidth = Math.min(MeasureSpec.getSize(widthMeasureSpec), maxCardWidth);
        double desiredHeight = desiredWidth / cardAspectRatio;
        if (desiredHeight < maxChildHeight) {
            desiredHeight = maxChildHeight;
        }
        super.onMeasure(
                MeasureSpec.makeMeasureSpec((int) desiredWidth, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec((int) desiredHeight, MeasureSpec.EXACTLY));
    }

    public CardFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadMaxCardWidth();
    }

    public CardFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadMaxCardWidth();
    }
}
