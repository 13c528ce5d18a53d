/*
 * A RecyclerView that snaps to anchors: the constructor reads outside-touchable and speed
 * attributes and installs a SnapLayoutManager, which every anchor method then delegates to. fling
 * turns fast vertical flings into an animated scroll to the nearest anchor in the fling direction.
 * dispatchTouchEvent records whether each touch lands on a child, and onTouchEvent passes only
 * touches that miss every child to an optional outside-tap GestureDetector. The layout manager
 * cannot be replaced once the constructor has set it.
 */
package ru.yandex.med.kit.ui.slidingpanel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import anchor.snap.Anchor;
import anchor.snap.AnchorListener;
import snap.OutsideClickListener;
import anchor.snap.SnapLayoutManager;

import java.util.List;

import ru.yandex.med.kit.ui.base.SlidingPanelAttrs;

public class SlidingRecyclerView extends RecyclerView {
    /**
     * Null until setOnOutsideClickListener gets a non-null listener; onTouchEvent feeds it only
     * events for which outsideTouched is false.
     */
    public GestureDetector outsideTouchDetector;
    public boolean outsideTouchable;
    /**
     * Set in dispatchTouchEvent to whether the touch point has a child view under it, so it is
     * true when the touch hits content.
     */
    public boolean outsideTouched;
    /**
     * Holds the scaled minimum fling velocity in pixels per second; fling compares the vertical
     * speed against it.
     */
    public int sceneHeight;

    public SlidingRecyclerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SlidingRecyclerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.outsideTouchable = true;
        this.sceneHeight = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        // 1 is RecyclerView.TOUCH_SLOP_PAGING, which selects the paging touch slop rather than the
        // default one.
        setScrollingTouchSlop(1);
        float scrollSpeed = 1.0f;
        // With no AttributeSet, as when the view is built in code, the defaults stay:
        // outside-touchable true and speed 1.0.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, SlidingPanelAttrs.attributes, 0, 0);
            this.outsideTouchable = obtainStyledAttributes.getBoolean(SlidingPanelAttrs.outsideTouchableIndex, true);
            scrollSpeed = obtainStyledAttributes.getFloat(SlidingPanelAttrs.speedIndex, 1.0f);
            // TypedArray objects are pooled, so it must be recycled once the two values have been
            // read.
            obtainStyledAttributes.recycle();
        }
        SnapLayoutManager snapLayoutManager = new SnapLayoutManager(context);
        snapLayoutManager.setScrollSpeed(scrollSpeed);
        // Calls the super method directly because this class overrides setLayoutManager to throw.
        super.setLayoutManager(snapLayoutManager);
    }

    // No listener is kept, so this always yields null.
    public static OutsideClickListener notifyOutsideClick(SlidingRecyclerView slidingRecyclerView) {
        return null;
    }

    public void addAnchorListener(@NonNull AnchorListener anchorListener) {
        getSlidingLayoutManager().addAnchorListener(anchorListener);
    }

    @NonNull
    public final SnapLayoutManager getSlidingLayoutManager() {
        // The cast works because the constructor installed a SnapLayoutManager and the override of
        // setLayoutManager blocks any other.
        return (SnapLayoutManager) getLayoutManager();
    }

    public void addAnchor(@NonNull Anchor anchor) {
        getSlidingLayoutManager().scrollToAnchorIfChanged(anchor);
    }

    public void removeAnchor(@NonNull Anchor anchor) {
        getSlidingLayoutManager().scrollToAnchor(anchor);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Example: with a threshold of 50 and velocityY of -120, abs(-120) = 120 > 50, so the
        // panel looks for the nearest anchor in the direction of the sign; slower flings, or fast
        // flings with no anchor found, fall through to the normal fling.
        if (Math.abs(velocityY) > this.sceneHeight) {
            Anchor findNearestAnchor = getSlidingLayoutManager().findNearestAnchor(SnapLayoutManager.signOf(velocityY), true);
            if (findNearestAnchor != null) {
                getSlidingLayoutManager().scrollToAnchorAnimated(findNearestAnchor, true);
                // Returning true reports the fling as handled, so RecyclerView's own fling is
                // skipped.
                return true;
            }
        }
        return super.fling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The event goes through normal dispatch first, so children and scrolling still receive it
        // whatever this method returns.
        boolean dispatchTouchEvent = super.dispatchTouchEvent(motionEvent);
        if (this.outsideTouchDetector != null || this.outsideTouchable) {
            this.outsideTouched = findChildViewUnder(motionEvent.getX(), motionEvent.getY()) != null;
        }
        // When outsideTouchable is set, a touch on empty space returns false; Android treats that
        // as not consumed and can route the gesture to views behind the panel.
        return this.outsideTouchable ? this.outsideTouched : dispatchTouchEvent;
    }

    public Anchor getCurrentAnchor() {
        return getSlidingLayoutManager().getCurrentAnchor();
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        GestureDetector gestureDetector;
        // The detector sees only touches that missed every child, so it picks up taps on the empty
        // part of the panel.
        if (!this.outsideTouched && (gestureDetector = this.outsideTouchDetector) != null) {
            gestureDetector.onTouchEvent(motionEvent);
        }
        // The event still reaches RecyclerView so scrolling works even when the detector has seen
        // it.
        return super.onTouchEvent(motionEvent);
    }

    public void setAnchors(@NonNull List<Anchor> anchors) {
        getSlidingLayoutManager().setAnchors(anchors);
    }

    public void setFillViewPort(@NonNull Anchor anchor) {
        getSlidingLayoutManager().setTargetAnchor(anchor);
    }

    @Override
    public void setLayoutManager(LayoutManager layoutManager) {
        // Throws for every argument, null included; this keeps the SnapLayoutManager that
        // getSlidingLayoutManager casts to.
        throw new UnsupportedOperationException("SlidingPanel does not support custom layout manager!");
    }

    public void setOnOutsideClickListener(OutsideClickListener outsideClickListener) {
        // Only whether the argument is null matters here: non-null creates a detector around
        // OutsideTapListener and null removes it.
        this.outsideTouchDetector = outsideClickListener == null ? null : new GestureDetector(getContext(), new OutsideTapListener());
    }

    public void setOutsideTouchable(boolean outsideTouchable) {
        this.outsideTouchable = outsideTouchable;
    }

    public class OutsideTapListener extends GestureDetector.SimpleOnGestureListener {
        public OutsideTapListener() {
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
            SlidingRecyclerView.notifyOutsideClick(SlidingRecyclerView.this);
            // Returning false leaves the tap unconsumed as far as the detector is concerned.
            return false;
        }
    }
}
