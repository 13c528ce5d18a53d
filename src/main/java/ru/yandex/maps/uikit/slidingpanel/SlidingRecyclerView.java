/*
 * A RecyclerView sliding panel that locks itself to a SlidingLayoutManager and snaps fast flings
 * to anchors. The constructor reads a theme flag and a fling time factor, then installs the
 * manager through super because the public setLayoutManager override always throws.
 * dispatchTouchEvent first records whether a child lies under the touch point. onTouchEvent then
 * feeds only touches outside children to the optional gesture detector, which passes confirmed
 * single taps to the outside-click listener. When outsideTouchable is set, an event counts as
 * handled only if it hit a child, so touches on empty areas are reported as unhandled.
 */
package ru.yandex.maps.uikit.slidingpanel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SlidingRecyclerView extends RecyclerView implements SlidingPanel {
    public GestureDetector gestureDetector;
    public boolean outsideTouchable = true;
    public SlidingPanel.OnOutsideClickListener outsideClickListener;
    public boolean childTouched;
    /**
     * Platform minimum fling speed in pixels per second, scaled for screen density; fling uses it
     * as the threshold for snapping to an anchor.
     */
    public int minFlingVelocity;

    public SlidingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        // The value 1 is RecyclerView's paging touch slop constant.
        this.setScrollingTouchSlop(1);
        float flingTimeFactor = 1.0F;
        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, SlidingPanelStyleable.SLIDING_RECYCLER_VIEW, 0, 0);
            // Index 1 of the styleable array holds the outside-touchable flag and index 0 the
            // fling time factor; each falls back to the same default the fields use.
            this.outsideTouchable = typedArray.getBoolean(1, true);
            flingTimeFactor = typedArray.getFloat(0, 1.0F);
            // The TypedArray must be recycled after reading so the framework can reuse it.
            typedArray.recycle();
        }

        SlidingLayoutManager layoutManager = new SlidingLayoutManager(context);
        layoutManager.flingTimeFactor = flingTimeFactor;
        // Goes through super because this class's own setLayoutManager always throws.
        super.setLayoutManager(layoutManager);
    }

    @Override
    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        // getSlidingLayoutManager casts without a check, so allowing any other manager would break
        // every anchor method.
        throw new UnsupportedOperationException("SlidingPanel does not support custom layout manager!");
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Only flings faster than the minimum try to snap; for example, with a minimum of 50,
        // velocityY -120 asks for the next anchor in direction -1, and velocityY 30 skips
        // snapping.
        if (Math.abs(velocityY) > this.minFlingVelocity) {
            Anchor anchor = this.getSlidingLayoutManager().getNextAnchor(velocityY > 0 ? 1 : -1, true);
            if (anchor != null) {
                this.getSlidingLayoutManager().scrollToAnchor(anchor, true);
                return true;
            }
        }

        // Reached for slow flings or when no anchor lies in that direction, so the normal
        // RecyclerView fling runs.
        return super.fling(velocityX, velocityY);
    }

    public final SlidingLayoutManager getSlidingLayoutManager() {
        return (SlidingLayoutManager) this.getLayoutManager();
    }

    public Anchor getCurrentAnchor() {
        return this.getSlidingLayoutManager().currentAnchor;
    }

    public void setFillViewPort(Anchor fillViewPort) {
        SlidingLayoutManager lm = this.getSlidingLayoutManager();
        lm.fillViewPortAnchor = fillViewPort;
        // Setting an anchor always turns fill-viewport mode on; nothing in this class turns it off
        // again.
        lm.fillViewPort = true;
    }

    public void setAnchors(List<Anchor> anchors) {
        this.getSlidingLayoutManager().setAnchors(anchors);
    }

    public void setOutsideTouchable(boolean flag) {
        this.outsideTouchable = flag;
    }

    public void setOnOutsideClickListener(SlidingPanel.OnOutsideClickListener listener) {
        if (listener == null) {
            this.gestureDetector = null;
        } else {
            // The detector exists only while a listener is set, so passing null also turns off
            // outside-tap detection in onTouchEvent.
            this.gestureDetector = new GestureDetector(this.getContext(), new SlidingRecyclerView.OutsideTapListener());
        }

        this.outsideClickListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // This runs before super, so childTouched describes the current event for onTouchEvent.
        if (this.gestureDetector != null || this.outsideTouchable) {
            // With no detector and outsideTouchable off, childTouched is not updated and keeps its
            // last value.
            this.childTouched = this.findChildViewUnder(e.getX(), e.getY()) != null;
        }
        boolean result = super.dispatchTouchEvent(e);

        // With outsideTouchable on, super's result is ignored and the hit test alone decides
        // whether the event counts as handled.
        return this.outsideTouchable ? this.childTouched : result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Touches on a child never reach the detector, so only taps on empty panel areas can count
        // as outside clicks.
        if (!this.childTouched && this.gestureDetector != null) {
            this.gestureDetector.onTouchEvent(e);
        }

        return super.onTouchEvent(e);
    }

    /**
     * Gesture listener that turns confirmed single taps into outside-click callbacks.
     */
    public class OutsideTapListener extends GestureDetector.SimpleOnGestureListener {
        private OutsideTapListener() {
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            boolean result = false;
            // The listener is read at tap time, so replacing it later takes effect without
            // recreating the detector.
            SlidingPanel.OnOutsideClickListener l = SlidingRecyclerView.this.outsideClickListener;
            if (l != null) {
                l.onOutsideClick(SlidingRecyclerView.this);
                result = true;
            }

            return result;
        }
    }
}
