/*
 * Snaps a vertically scrolling RecyclerView to a sorted list of anchors. Each anchor supplies an
 * adapter position, a fractional offset and a snap preference, and getAnchorOffset turns these
 * into a pixel offset from the top of the viewport. While the user drags or flings,
 * scrollVerticallyBy shortens each scroll delta so the target anchor stops at its snap point, and
 * tracks a pending and a previous anchor. onScrollStateChanged commits the pending anchor to
 * currentAnchor when scrolling goes idle and notifies listeners. onLayoutChildren re-snaps after
 * each layout, may stretch the last item so the content can reach an anchor, and posts
 * postLayoutRunnable to replay a scroll request queued before a layout had finished. recyclerView
 * is set in onAttachedToWindow, and most methods use it, so the manager must be attached before it
 * is laid out or scrolled.
 */
package anchor.snap;

import android.content.Context;
import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import ru.yandex.med.kit.ui.base.IdResources;

/**
 * SnapLayoutManager notifies when reach anchor.
 */
public class SnapLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {
    /**
     * Multiplier applied to every smooth scroll duration in
     * AnchorSmoothScroller.calculateTimeForScrolling, on top of the scroller's speed factor.
     */
    private static final float MILLI_PER_INCH = 1.25f;

    /**
     * Kept sorted in Anchor's natural order by setAnchors, so index 0 is the first anchor and the
     * last index is the last anchor. The constructor fills it, so it is never empty.
     */
    public List<Anchor> anchors = new ArrayList<>();
    /**
     * targetAnchor only counts once hasTargetAnchor is set. currentAnchor is the committed anchor
     * reported to listeners. previousAnchor is the anchor that was pending at the last scroll step
     * that moved the list.
     */
    public Anchor targetAnchor, currentAnchor, previousAnchor;

    /**
     * Candidate anchor during a scroll. It is committed into currentAnchor when scrolling goes
     * idle and is set back to null by resetAnchorState.
     */
    public Anchor pendingAnchor;

    /**
     * Set to false while a smoothScrollToAnchor is running, so isSettling is false during
     * programmatic scrolls. resetAnchorState sets it back to true.
     */
    public boolean isIdle;
    /**
     * Passed to listeners when the idle commit happens. smoothScrollToAnchor records it, and
     * resetAnchorState sets it back to true.
     */
    public boolean animate;
    public List<AnchorListener> listeners;
    /**
     * Measures how far an anchor's view is from its snap point, in pixels. A result of zero means
     * the view is aligned.
     */
    public SnapDistance distanceHelper;

    /**
     * Created once, so the same instance is posted after each layout that sets postLayoutPending.
     * It runs the queued pending action.
     */
    public final Runnable postLayoutRunnable;
    /**
     * Maps adapter positions to holders for findViewForPosition. Each entry is checked again on
     * every read, and setAnchors clears the map.
     */
    public Map<Integer, RecyclerView.ViewHolder> viewCache;
    /**
     * Anchors that must not trigger onAnchorSelected through shouldKeepPrevious. It is filled
     * whenever the scroll state is not idle and cleared by resetAnchorState.
     */
    public Set<Anchor> trackedAnchors;
    public LayoutState layoutState;
    /**
     * Holds at most one queued action. Each setPendingAction call replaces the previous one.
     */
    public PendingAction pendingAction;
    public int scrollState;


    /**
     * Last scroll direction
     */
    public int lastDirection;

    /**
     * Max scroll value when top anchor reached
     */
    public int maxScroll;
    /**
     * Height at the end of the last onLayoutChildren. hasSizeChanged compares the current height
     * against it.
     */
    public int lastHeight;

    /**
     * Becomes true at the first layout that is neither a pre-layout nor a measuring pass and has
     * items. Nothing sets it back to false.
     */
    public boolean initialized;
    /**
     * True once a layout has completed. While it is true, scroll requests run at once; while it is
     * false, they are queued as pending actions.
     */
    public boolean postLayoutPending;

    public float scrollSpeed;
    /**
     * Assigned in onAttachedToWindow. Layout, scrolling and anchor offsets all go through it.
     */
    public RecyclerView recyclerView;
    /**
     * Height change deferred from a scroll step. cancelPendingMeasure applies or discards it.
     */
    public PendingMeasure pendingMeasure;
    /**
     * Set by setTargetAnchor and never cleared here.
     */
    public boolean hasTargetAnchor;

    public SnapLayoutManager(Context context) {
        super(context);

        // setAnchors sorts this default list and makes its first anchor the current one.
        setAnchors(Arrays.asList(Anchor.HIDDEN, Anchor.SUMMARY, Anchor.OPENED, Anchor.EXPAND));

        isIdle = true;
        animate = true;

        listeners = new ArrayList<>();
        trackedAnchors = new HashSet<>();
        layoutState = new LayoutState();
        lastDirection = ScrollAction.NONE;
        postLayoutRunnable = new Runnable() {
            @Override
            public void run() {
                executePendingAction();
            }
        };

        // The helper's scroller needs this manager to read the viewport height and the children.
        initDistanceHelper(context);
    }

    /**
     * Duplicates are allowed, so a listener added twice is notified twice. Listeners are notified
     * in the order they were added.
     */
    public void addAnchorListener(@NonNull AnchorListener listener) {
        listeners.add(listener);
    }

    public void setAnchors(@NonNull List<Anchor> newAnchors) {
        // Throws IllegalArgumentException for a null or empty list, because getFirstAnchor and
        // getLastAnchor index into the list unchecked.
        if (null == newAnchors || newAnchors.size() == 0) {
            throw new IllegalArgumentException("Anchors can't be null or empty");
        }

        this.anchors.clear();
        // The elements are copied into the existing list, and the sort below runs on that copy, so
        // the caller's list is never reordered.
        this.anchors.addAll(newAnchors);

        if (viewCache == null) {
            viewCache = new WeakHashMap<>(newAnchors.size());
        } else {
            // Cached holders are cleared because they are keyed by position and may belong to the
            // old anchor set.
            viewCache.clear();
        }
        Collections.sort(anchors);
        // Any earlier currentAnchor is dropped in favour of the first anchor after sorting, and
        // listeners are not notified.
        currentAnchor = getFirstAnchor();
    }

    /**
     * Sets the factor applied to the smooth scroll duration.
     *
     * @param scrollSpeed value
     */
    public void setScrollSpeed(float scrollSpeed) {
        // Starts at 0. smoothScrollToAnchor passes a positive value as the speed factor, which
        // multiplies the time in AnchorSmoothScroller.calculateTimeForScrolling. Otherwise the
        // scroller's default factor is used.
        this.scrollSpeed = scrollSpeed;
    }

    public void setTargetAnchor(@NonNull Anchor anchor) {
        // No scroll happens here. The target takes effect at the next snapToAnchor or scroll step.
        targetAnchor = anchor;
        hasTargetAnchor = true;
    }

    public void scrollToAnchor(@NonNull Anchor anchor) {
        // The flag is only passed to listeners through animate. Once a layout has completed, the
        // list still moves by a smooth scroll.
        scrollToAnchorAnimated(anchor, false);
    }

    public void scrollToAnchorAnimated(@NonNull Anchor anchor, boolean animated) {
        // Returns early if the anchor is already current and aligned.
        if (anchor.equals(currentAnchor) && isAnchorAligned(anchor)) {
            return; //nothing to do
        }

        // Before the first completed layout, or during a layout, the request is queued and
        // replayed by postLayoutRunnable.
        if (postLayoutPending) {
            smoothScrollToAnchor(anchor, animated);
        } else {
            setPendingAction(new AnimatedScrollAction(anchor, animated));
        }
    }

    public void scrollToAnchorIfChanged(@NonNull Anchor anchor) {
        // Returns early if the anchor is already current and aligned.
        if (anchor.equals(currentAnchor) && isAnchorAligned(anchor)) {
            return; //nothing to do
        }

        // After a completed layout the list jumps without animation; otherwise a
        // ScrollToAnchorAction is queued.
        if (postLayoutPending) {
            jumpToAnchor(anchor);
        } else {
            setPendingAction(new ScrollToAnchorAction(anchor));
        }
    }

    /**
     * Compares the top of the child at the anchor's index with the anchor's pixel offset. For
     * example, with height 1000 and offset 0.25 the anchor is aligned when that child's top is at
     * 750. With no such child the offset is -1, which gives false.
     */
    public final boolean isAnchorAligned(Anchor anchor) {
        int positionOffset = getPositionOffset(anchor.position);
        int anchorOffset = getAnchorOffset(anchor);
        return positionOffset == anchorOffset;
    }

    //=======================================================
    // Base LayoutManager overrides
    // ======================================================
    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
        //Restore the layout height stored in applyMeasuredHeight
        Integer layoutHeight = (Integer) view.getTag(IdResources.emptyView);
        // A null tag means the view was never stretched, so its layout params are left as they
        // are.
        if (layoutHeight != null) {
            view.getLayoutParams().height = layoutHeight;
        }
    }

    /**
     * Required by the listener interface; nothing needs restoring on detach.
     */
    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {

    }

    @Override
    public int scrollVerticallyBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // signOf maps zero to BACKWARD, so a zero delta is treated as a backward scroll.
        final int scrollDirection = signOf(delta);
        Anchor nearestAnchor = findNearestAnchor(scrollDirection, true);

        // If no anchor lies ahead, the earlier pending anchor is kept.
        if (nearestAnchor != null) {
            pendingAnchor = nearestAnchor;
        }
        boolean snapForward = shouldSnapForward(scrollDirection);
        // When no clamp target applies, the delta is left unchanged.
        Anchor target = selectTargetAnchor(snapForward, isSettling());
        if (target != null) {
            delta = adjustDeltaForAnchor(target, delta);
            // After clamping, a forward delta of zero or less means the target's snap point has
            // been reached, so the target becomes pending.
            if (snapForward && delta <= 0) {
                pendingAnchor = targetAnchor;
            }
        }

        if (delta != 0) {
            // An anchor passed while scrolling on in the same direction is reported once through
            // onAnchorSelected. Adding it to trackedAnchors stops repeat reports until
            // resetAnchorState.
            if (shouldKeepPrevious(scrollDirection, nearestAnchor)) {
                notifyAnchorSelected(previousAnchor);
                trackedAnchors.add(previousAnchor);
            }

            final boolean shouldSnapToTarget = shouldSnapToTarget();
            if (shouldSnapToTarget) {
                // The last argument is true on backward scrolls, which makes scheduleMeasure defer
                // the height change into pendingMeasure. On forward scrolls the change is applied
                // to the last view at once.
                scheduleMeasure(pendingAnchor, recycler, state, scrollDirection == ScrollAction.BACKWARD);
            }

            //When scrolling up while the first item is above the bottom edge, offset the children directly
            if (canScrollAboveTop(delta)) {
                // This goes through this class's override, which caps the shift at maxScroll.
                offsetChildrenVertical(-delta);
            } else {
                // While snapping to a target, a short result from super.scrollVerticallyBy is ignored and the
                // requested delta is still returned. Otherwise the amount super.scrollVerticallyBy consumed is
                // returned.
                int scrollByDelta = super.scrollVerticallyBy(delta, recycler, state);
                if (scrollByDelta == delta || !shouldSnapToTarget) {
                    delta = scrollByDelta;
                }
            }
        }
        

        // When nothing was consumed, pendingAnchor rolls back to previousAnchor. Otherwise
        // previousAnchor moves up to it, so the next step compares against it.
        if (delta == 0) {
            pendingAnchor = previousAnchor;
        } else {
            previousAnchor = pendingAnchor;
        }
        // Read by shouldKeepPrevious and isAtBoundary.
        lastDirection = scrollDirection;
        return delta;
    }

    @Override
    public void offsetChildrenVertical(int delta) {
        // Shifts requested while layoutState.started is true, that is, inside
        // super.onLayoutChildren, are ignored, so only shifts made after the layout move the
        // children.
        if (layoutState.started) {
            return;
        }

        View firstView = findViewForPosition(0);
        // Caps the shift so the first item's top never goes below maxScroll. For example, with
        // maxScroll 750, a top of 700 and a delta of 100, the delta becomes 50. No cap applies
        // when item 0 is not laid out.
        if (firstView != null && getDecoratedTop(firstView) + delta > maxScroll) {
            delta = maxScroll - getDecoratedTop(firstView);
        }
        super.offsetChildrenVertical(delta);
    }

    @Override
    public void onScrollStateChanged(int state) {
        scrollState = state;
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // The anchor is chosen only when all three checks hold: item 0's top is at or
                // below the last anchor's offset, the last child's bottom is off the viewport
                // bottom, and isAtBoundary is true. It is null when any anchor is already aligned.
                Anchor settlingAnchor =  isTopAnchorReached(getLastAnchor()) && isAtEnd() ? isAtBoundary()
                        ? findClosestAnchor() : null : null;
                if (settlingAnchor != null) {
                    pendingAnchor = settlingAnchor;
                }

                // When a settle scroll follows, the commit is skipped, and that scroll decides the
                // anchor instead.
                if (settlingAnchor == null && pendingAnchor != null) {
                    updateCurrentAnchor(pendingAnchor, animate);
                }

                // The reset must come before the settle scroll, because smoothScrollToAnchor sets
                // isIdle and animate and the reset would overwrite them.
                resetAnchorState();

                if (settlingAnchor != null) {
                    scrollToAnchorAnimated(settlingAnchor, true);
                }
                break;
            default:
                // During drags and flings, the current and first anchors are marked so they never
                // trigger onAnchorSelected.
                trackedAnchors.add(currentAnchor);
                trackedAnchors.add(getFirstAnchor());
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Cleared first, so scroll requests made during this layout are queued instead of running
        // mid-layout.
        postLayoutPending = false;
        // Brackets the base layout to record the first child's top before and after it.
        layoutState.markLayoutStart();
        super.onLayoutChildren(recycler, state);
        layoutState.markLayoutEnd();
        boolean positionChanged = layoutState.hasPositionChanged();
        boolean isLastViewVisible = isLastViewVisible();

        // This branch runs for a steady relayout: no jump in progress, first child unmoved, same
        // height and the last item not ending inside the viewport. Only end-aligned anchors are
        // re-checked.
        if (!layoutState.animating && initialized && !positionChanged
                && !hasSizeChanged() && !isLastViewVisible) {
            Anchor anchor = pendingAnchor != null ? pendingAnchor : currentAnchor;

            if (anchor.snapPreference == 1) {
                View view = recyclerView.getChildAt(anchor.position);
                if (view != null && distanceHelper.calculateDistance(view, anchor) != 0) {
                    // postLayoutPending is false here, so this queues a ScrollToAnchorAction that
                    // runs after the posted runnable.
                    scrollToAnchor(anchor);
                }
            }
        } else if (positionChanged && !layoutState.animating
                && layoutState.startPosition > 0) {
            // Runs after markLayoutEnd, so the override applies the shift by the first child's top
            // recorded before layout.
            offsetChildrenVertical(layoutState.startPosition);
        } else {
            // A pending measure is dropped if the first child moved or the last item ends inside
            // the viewport, letting snapToAnchor run.
            layoutState.scrollPending = layoutState.scrollPending && !positionChanged
                    && !isLastViewVisible;
            snapToAnchor(recycler, state);
        }
        boolean isNoItems = recyclerView.getAdapter().getItemCount() == 0;

        if (!initialized) {
            initialized = !state.isPreLayout() && !state.isMeasuring() && !isNoItems;
            if (initialized) {
                postLayoutPending = true;
            }
        } else {
            // Once initialized, every layout that is not a pre-layout and has items counts as
            // completed.
            postLayoutPending = !state.isPreLayout() && !isNoItems;
        }

        if (postLayoutPending) {
            // With a target set and no relayout already in progress from applyMeasuredHeight, the
            // last view is stretched now so the current anchor can be reached.
            if (hasTargetAnchor && !layoutState.scrollPending
                    && isAnchorReachable(currentAnchor)) {
                scheduleMeasure(currentAnchor, recycler, state, false);
            }
            // Posting runs the queued action after this layout pass rather than inside it.
            recyclerView.post(postLayoutRunnable);
        }

        lastHeight = getHeight();
    }

    public final void scheduleMeasure(Anchor anchor, RecyclerView.Recycler recycler,
            RecyclerView.State state, boolean forwardScroll) {
        // Does nothing when the remaining distance is zero or less, or when the last adapter item
        // is not laid out.
        int contentHeight = computeScrollDistance(anchor);
        if (contentHeight > 0) {
            final View lastView = findViewByPosition(state.getItemCount() - 1);
            if (lastView != null) {
                if (forwardScroll) {
                    pendingMeasure = new PendingMeasure(recycler, state, contentHeight);
                } else {
                    applyMeasuredHeight(lastView, recycler, state, contentHeight);
                }
            }
        }
    }

    public final boolean isLastViewVisible() {
        // True when the last adapter item is laid out and its bottom is strictly above the
        // viewport bottom, leaving a gap below it.
        View childView = findViewForPosition(getItemCount() - 1);
        return childView != null && getDecoratedBottom(childView) < getHeight();
    }

    //=======================================================
    // LayoutManager API
    // ======================================================

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        // Removes the listener added in onAttachedToWindow.
        recyclerView.removeOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        // Registers for attach events so onChildViewAttachedToWindow can restore stretched
        // heights.
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        // Only currentAnchor is stored besides the base state. Pending and target anchors are not
        // saved.
        savedState.savedAnchor = currentAnchor;
        return savedState;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The state must be the SavedState produced by onSaveInstanceState; any other type throws
        // ClassCastException.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.superState);
        // Restored without notifying listeners.
        currentAnchor = savedState.savedAnchor;

    }

    //=======================================================
    // Base methods
    // ======================================================

    public final void smoothScrollToAnchor(Anchor anchor, boolean animate) {
        // isIdle stays false until resetAnchorState runs at the next idle state, so isSettling
        // ignores this scroll.
        this.isIdle = false;
        this.animate = animate;
        AnchorSmoothScroller scroller = scrollSpeed > 0
                ? new AnchorSmoothScroller(recyclerView.getContext(), this, scrollSpeed)
                : new AnchorSmoothScroller(recyclerView.getContext(), this);
        scroller.startScrollTo(anchor);
        startSmoothScroll(scroller);
    }

    public static int signOf(int num) {
        // Returns FORWARD for positive values and BACKWARD otherwise, zero included, and never
        // returns NONE.
        return num > 0 ? ScrollAction.FORWARD : ScrollAction.BACKWARD;
    }

    public final void applyMeasuredHeight(View view, RecyclerView.Recycler recycler,
            RecyclerView.State state, int contentHeight) {
        // Nothing happens when the requested height equals the current measured height.
        final int viewHeight = view.getMeasuredHeight();
        if (contentHeight != viewHeight) {
            Integer realViewHeight = (Integer) view.getTag(IdResources.toolbar);
            // The first stretch saves the measured height under one tag and the original
            // layout-param height under another. Later calls reuse the saved values.
            if (realViewHeight == null) {
                realViewHeight = viewHeight;
                view.setTag(IdResources.toolbar, realViewHeight);
                //store view layout height for restoring in onChildViewAttachedToWindow
                view.setTag(IdResources.emptyView, view.getLayoutParams().height);
            }

            // The height never drops below the original measured height. For example, with an
            // original of 200, a request of 150 gives 200 and a request of 300 gives 300.
            contentHeight = contentHeight < realViewHeight ? realViewHeight : contentHeight;
            view.getLayoutParams().height = contentHeight;
            // scrollPending makes snapToAnchor return early during this nested layout. This method
            // must not be called between markLayoutStart and markLayoutEnd, or markLayoutStart
            // throws.
            layoutState.scrollPending = true;
            onLayoutChildren(recycler, state);
            layoutState.scrollPending = false;
        }
    }

    public final int computeScrollDistance(Anchor topAnchor) {
        // The result is the distance between the HIDDEN and topAnchor offsets minus the span of
        // laid-out content, margins included, from the first child to the second-to-last child.
        // For example, offsets 1000 and 400 with a span of 450 give 150.
        int result = getAnchorOffset(Anchor.HIDDEN) - getAnchorOffset(topAnchor);
        int contentSpan = 0;
        if (getChildCount() > 1) {
            final View firstItem = getChildAt(0);
            final View lastItem = getChildAt(recyclerView.getChildCount() - 2);
            if (firstItem != null && lastItem != null) {
                contentSpan += getBottomEdge(lastItem) - getTopEdge(firstItem);
            }
        }
        return Math.abs(result) - contentSpan;
    }

    public final int adjustDeltaForAnchor(Anchor target, int delta) {
        View view = findViewForPosition(target.position);
        if (view != null) {
            // The distance is the amount the view must move to sit at its snap point. Minus that
            // amount is the scroll delta that lands it exactly there.
            int scrollOffset = distanceHelper.calculateDistance(view, target);
            //if target anchor scrolled past snap point scroll it back
            if (isDeltaForward(delta, scrollOffset) || isDeltaBackward(delta, scrollOffset)) {
                // For example, a delta of 50 with an offset of -30 becomes 30. A delta of 20 with
                // the same offset stays 20, because it does not reach the snap point. An offset of
                // 10 turns a forward delta into -10.
                delta = -scrollOffset;
            }
        }
        return delta;
    }

    public final void resetAnchorState() {
        pendingAnchor = previousAnchor = null;
        isIdle = true;
        animate = true;
        trackedAnchors.clear();
        lastDirection = ScrollAction.NONE;
        // Runs last, and may still apply a deferred height if the top has a gap.
        cancelPendingMeasure();
    }

    public final void setPendingAction(PendingAction action) {
        // Replaces any queued action, so only the latest request survives until the next layout.
        this.pendingAction = action;
    }

    public final void executePendingAction() {
        // Read into a local because execute clears the field itself.
        PendingAction pendingAction = this.pendingAction;
        if (pendingAction != null) {
            pendingAction.execute();
        }
    }

    /**
     * FORWARD and BACKWARD are 1 and -1, so findNearestAnchor can multiply distances by them as a
     * sign. NONE is only a reset value.
     */
    private class ScrollAction {

        static final int NONE = 0;
        static final int FORWARD = 1;
        static final int BACKWARD = -1;
    }

    public Anchor findNearestAnchor(final int direction, final boolean includeCurrentAnchor) {
        // Throws IllegalStateException when currentAnchor is null.
        requireCurrentAnchor();
        Anchor result = null;
        // Starts at the far end, so the first candidate always wins. Multiplying by -1 for
        // MAX_VALUE cannot overflow.
        int nearestDelta = direction == ScrollAction.FORWARD ? Integer.MIN_VALUE : Integer.MAX_VALUE;
        for (Anchor anchor : anchors) {
            if (!includeCurrentAnchor && anchor.equals(currentAnchor)) {
                continue;
            }
            View view = findViewForPosition(anchor.position);
            if (view == null) {
                continue;
            }

            int delta = distanceHelper.calculateDistance(view, anchor);
            if (delta != 0) {
                // Keeps anchors whose distance has the opposite sign to the direction, and among
                // them the one closest to zero. Going forward with distances -40, -10 and 25, the
                // anchor at -10 wins. On ties the later anchor wins.
                if ((direction * delta <= 0) && (direction * delta >= (direction * nearestDelta))) {
                    result = anchor;
                    nearestDelta = delta;
                }
            }
        }
        return result;
    }

    /**
     * Queued by jumpToAnchor. After the next layout it tells listeners the current anchor without
     * animation, then clears itself.
     */
    public class RestoreAnchorAction implements PendingAction {

        @Override
        public void execute() {
            dispatchAnchorChanged(currentAnchor, false);
            setPendingAction(null);
        }
    }

    /**
     * Replays a scrollToAnchorAnimated request after the next layout, then clears the queue.
     */
    public class AnimatedScrollAction implements PendingAction {

        public Anchor anchor;
        public boolean animated;

        public AnimatedScrollAction(Anchor anchor, boolean animated) {
            this.anchor = anchor;
            this.animated = animated;
        }

        @Override
        public void execute() {
            scrollToAnchorAnimated(anchor, animated);
            setPendingAction(null);
        }
    }

    public class ScrollToAnchorAction implements PendingAction {

        public Anchor anchor;

        public ScrollToAnchorAction(Anchor anchor) {
            this.anchor = anchor;
        }

        @Override
        public void execute() {
            // Cleared before the call, so an action that the call queues again survives.
            setPendingAction(null);
            scrollToAnchorIfChanged(anchor);
        }
    }

    /**
     * One-shot work run by postLayoutRunnable after a layout.
     */
    public interface PendingAction {
        void execute();
    }

    //=======================================================
    // Layout
    // ======================================================
    public final void snapToAnchor(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Skipped during the nested relayout in applyMeasuredHeight. Otherwise it moves the
        // children so currentAnchor sits where it belongs.
        if (layoutState.scrollPending) {
            return;
        }

        // Refreshed on each snap; offsetChildrenVertical caps against it.
        maxScroll = getAnchorOffset(getFirstAnchor());
        // The top of the child at the anchor's index. A value of -1 means there is no such child,
        // and repositioning is skipped.
        int scrollOffset = getPositionOffset(currentAnchor.position);
        if (scrollOffset >= 0) {
            boolean change = isTargetReached();
            if (change) {
                // The current anchor changes here without notifying listeners.
                currentAnchor = targetAnchor;
            }

            int newScroll;
            if (isAnchorReachable(currentAnchor)) {
                if (hasTargetAnchor && change) {
                    newScroll = getAnchorOffset(currentAnchor);
                    final View lastView = findViewForPosition(getChildCount() - 1);
                    if (lastView != null) {
                        //stretch the last view so the content fills the space below the anchor
                        int delta = (getHeight() - newScroll) - getContentSpan();
                        // Example: getHeight() 1000, newScroll 400 and span 450 give delta 150. With a measured
                        // height of 100, the last view is stretched to 250.
                        int lastViewHeight = getDecoratedMeasuredHeight(lastView);
                        applyMeasuredHeight(lastView, recycler, state, delta + lastViewHeight);
                    }
                } else {
                    newScroll = getHeight() - getContentSpan(); //scroll anchor to the bottom
                }
            } else {
                // When the content cannot fit below the anchor, the anchor item's top is placed at
                // its offset.
                newScroll = getAnchorOffset(currentAnchor);
            }

            if (scrollOffset != newScroll) {
                // For example, a top of 300 and a target of 750 shift the children down by 450,
                // still capped by maxScroll.
                offsetChildrenVertical(newScroll - scrollOffset);
            }
        }
        // Clears the flag set by jumpToAnchor, so the steady-relayout branch can run again at the
        // next layout.
        layoutState.animating = false;
    }

    public final int getContentSpan() {
        // Decorated bottom of the last child minus decorated top of the first child. At least one
        // child must be laid out.
        return getDecoratedBottom(getChildAt(getChildCount() - 1)) - getDecoratedTop(getChildAt(0));
    }
    
    public final boolean shouldKeepPrevious(int direction, Anchor nearestAnchor) {
        // True only for a previous anchor that is no longer the nearest one, has not been reported
        // yet, and while the direction is unchanged.
        return previousAnchor != null && !previousAnchor.equals(nearestAnchor)
                && !trackedAnchors.contains(previousAnchor) && direction == lastDirection;
    }

    public final boolean canScrollAboveTop(int dy) {
        // Returns false when item 0 is not laid out, so such scrolls go through the base class.
        if (dy < 0) {
            View firstView = findViewForPosition(0);
            if (firstView != null && getDecoratedTop(firstView) < getHeight()) {
                return true;
            }
        }
        return false;
    }

    public final Anchor selectTargetAnchor(boolean scrollForward, boolean settling) {
        // isSettling guarantees previousAnchor is non-null for the comparison. A forward settle
        // goes to the pending anchor when the target sorts after the previous anchor, and
        // otherwise to the target.
        if (scrollForward && settling) {
            if (targetAnchor.compareTo(previousAnchor) > 0) {
                return pendingAnchor;
            }
            return targetAnchor;
        } else if (scrollForward) {
            return targetAnchor;
        } else if (settling) {
            // A backward settle pulls back to the previous anchor. A backward drag is not clamped.
            return previousAnchor;
        }
        return null;
    }

    public final boolean shouldSnapToTarget() {
        // Requires a target set and reachable, a pending anchor different from the previous one,
        // and a drag or settle in progress.
        return hasTargetAnchor && pendingAnchor != null
                && !pendingAnchor.equals(previousAnchor)
                && (scrollState == RecyclerView.SCROLL_STATE_DRAGGING
                || scrollState == RecyclerView.SCROLL_STATE_SETTLING)
                && isAnchorReachable(targetAnchor);
    }

    public final boolean shouldSnapForward(int direction) {
        return direction == ScrollAction.FORWARD && hasTargetAnchor && isAnchorReachable(targetAnchor);
    }

    public static boolean isDeltaForward(int delta, int scrollOffset) {
        // For example, a delta of 50 with an offset of -30 is true, a delta of 20 with an offset
        // of -30 is false, and any positive delta with an offset of 0 or more is true.
        return delta > 0 && (scrollOffset >= 0 || delta > Math.abs(scrollOffset));
    }

    public static boolean isDeltaBackward(int delta, int scrollOffset) {
        // Mirrors isDeltaForward: a delta of -50 with an offset of 30 is true, and a delta of -20
        // with an offset of 30 is false.
        return delta < 0 && (scrollOffset <= 0 || Math.abs(delta) > scrollOffset);
    }

    public final boolean isSettling() {
        // True only for a fling settling after user input, since smoothScrollToAnchor sets isIdle
        // false.
        return previousAnchor != null && scrollState == RecyclerView.SCROLL_STATE_SETTLING && isIdle;
    }

    public final boolean isTargetReached() {
        // True when the current anchor sorts at or after the target and the target is reachable.
        return hasTargetAnchor && currentAnchor.compareTo(targetAnchor) >= 0
                && isAnchorReachable(targetAnchor);
    }

    //Returns true if the whole list is laid out and its content fits below the anchor offset.
    public final boolean isAnchorReachable(Anchor anchor) {
        int firstVisible = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));
        View childAt = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
        int lastVisible = recyclerView.getChildAdapterPosition(childAt);
        // For example, with height 1000 and an anchor offset of 750, the content span must be 250
        // or less.
        return firstVisible == 0 && lastVisible == getItemCount() - 1
                && getContentSpan() <= getHeight() - getAnchorOffset(anchor);
    }

    public int getAnchorOffset(Anchor anchor) {
        //For end-aligned anchors the height of the anchor view is subtracted from the offset
        int lastChildHeight = 0;
        if (anchor.snapPreference == 1) {
            View lastChild = findViewForPosition(anchor.position);
            if (lastChild == null) {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // When the anchor's view is not laid out, a new holder is created and measured
                // only to read its height. createViewHolder does not bind it.
                RecyclerView.ViewHolder vh = adapter.createViewHolder(recyclerView, adapter.getItemViewType(anchor.position));
                measureChildWithMargins(vh.itemView, 0, 0);
                lastChild = vh.itemView;
            }
            lastChildHeight = getDecoratedMeasuredHeight(lastChild);
        }
        // Example: getHeight() 1000 and offset 0.25 give 750. For snapPreference 1 with an anchor view of
        // measured height 100, the result is 650.
        return (int) (getHeight() * (1 - anchor.offset)) - lastChildHeight;
    }

    public final boolean isTopAnchorReached(Anchor anchor) {
        // True when the first child is adapter item 0 and its top is at or below the anchor's
        // offset.
        final View childAt = recyclerView.getChildAt(0);
        int position = recyclerView.getChildAdapterPosition(childAt);
        int offset = getDecoratedTop(childAt);
        return position == 0 && offset >= getAnchorOffset(anchor);
    }

    public final void requireCurrentAnchor() {
        if (this.currentAnchor == null) {
            throw new IllegalStateException("Current anchor can't be null");
        }
    }

    public final boolean isAtEnd() {
        View endAnchorView = getChildAt(getChildCount() - 1);
        // True whenever the last child's bottom is not exactly at the viewport bottom, whether
        // above or below it.
        return getDecoratedBottom(endAnchorView) != getHeight();
    }

    public final Anchor getFirstAnchor() {
        // The list is sorted and never empty, so these return the lowest and highest anchors.
        return anchors.get(0);
    }

    public final Anchor getLastAnchor() {
        return anchors.get(anchors.size() - 1);
    }

    public final boolean isAtBoundary() {
        // After a backward scroll, checks that the last anchor's view top has reached its offset.
        // Otherwise checks that the current anchor is not the aligned last anchor and that its
        // position is at or after the first visible item.
        if (lastDirection == ScrollAction.BACKWARD) {
            Anchor lastAnchor = getLastAnchor();
            View lastView = findViewForPosition(lastAnchor.position);
            return lastView != null && getDecoratedTop(lastView) >= getAnchorOffset(lastAnchor);
        }
        return (!getLastAnchor().equals(this.currentAnchor) || !isAnchorAligned(currentAnchor))
                && findFirstVisibleItemPosition() <= currentAnchor.position;
    }

    public final Anchor findClosestAnchor() {
        // Returns null when any laid-out anchor is already aligned or when no anchor view is laid
        // out. On ties the later anchor wins; for example, distances 40 and -25 pick the -25
        // anchor.
        int minDifference = Integer.MAX_VALUE;
        Anchor closest = null;

        for (Anchor anchor : anchors) {
            View view = findViewForPosition(anchor.position);
            if (null == view) {
                continue;
            }

            int difference = Math.abs(distanceHelper.calculateDistance(view, anchor));
            if (difference == 0) {
                return null; //an anchor is already aligned
            }
            if (minDifference >= difference) {
                closest = anchor;
                minDifference = difference;
            }
        }

        return closest;
    }

    public Anchor getCurrentAnchor() {
        return currentAnchor;
    }

    public final void jumpToAnchor(Anchor anchor) {
        // The flag makes the next layout skip its first two branches and run snapToAnchor.
        layoutState.animating = true;
        this.currentAnchor = anchor;
        // Requests a layout. Listeners hear about the new anchor from the queued
        // RestoreAnchorAction after that layout.
        scrollToPositionWithOffset(anchor.position, 0);
        setPendingAction(new RestoreAnchorAction());
    }

    public final void updateCurrentAnchor(Anchor anchor, boolean animate) {
        // Compares references and notifies listeners only when the anchor actually changes.
        if (this.currentAnchor != anchor) {
            this.currentAnchor = anchor;
            dispatchAnchorChanged(anchor, animate);
        }
    }

    public final void notifyAnchorSelected(Anchor anchor) {
        for (AnchorListener l : listeners) {
            l.onAnchorSelected(anchor);
        }
    }

    public final boolean isLaidOutChild(View view) {
        if (view == null) {
            return false;
        }
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Counts a view only if it is attached to a parent and its layout params are not marked
        // removed, changed or invalid.
        return view.getParent() != null && !lp.isItemRemoved() && !lp.isItemChanged() && !lp.isViewInvalid();
    }


    /**
     * Records the first child's top in pixels before and after the base layout. Both values are -1
     * when there are no children.
     */
    public class LayoutState {

        public int startPosition;
        public int endPosition;

        public boolean scrollPending;
        public boolean started;
        public boolean animating;

        public void markLayoutStart() {
            // Calling this twice without markLayoutEnd throws, which stops nested layouts inside
            // the base layout pass.
            if (started) {
                throw new IllegalStateException("layoutFinish wan't called");
            }
            started = true;
            View child = getChildAt(0);
            startPosition = child == null ? -1 : getDecoratedTop(child);
        }

        public void markLayoutEnd() {
            if (!started) {
                throw new IllegalStateException("layoutStart wan't called");
            }
            started = false;
            View child = getChildAt(0);
            endPosition = child == null ? -1 : getDecoratedTop(child);
        }

        public boolean hasPositionChanged() {
            // Two -1 values count as unchanged.
            return startPosition != endPosition;
        }
    }

    /**
     * Holds currentAnchor with the base state. The parcel read order must match writeToParcel.
     */
    public static class SavedState implements Parcelable {

        /**
         * Required by Parcelable to rebuild the state from a parcel.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        public Anchor savedAnchor;
        public Parcelable superState;

        public SavedState(Parcel source) {
            savedAnchor = source.readParcelable(Anchor.class.getClassLoader());
            superState = source.readParcelable(LinearLayoutManager.class.getClassLoader());
        }

        public SavedState(Parcelable state) {
            this.superState = state;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(savedAnchor, flags);
            dest.writeParcelable(superState, flags);
        }
    }

    /**
     * Smooth scroll to an anchor's adapter position. When the view is found, the anchor's snap
     * preference and offset decide where it stops.
     */
    public static class AnchorSmoothScroller extends LinearSmoothScroller {

        public LinearLayoutManager layoutManager;
        public Anchor targetAnchor;
        public float speedFactor;

        public AnchorSmoothScroller(Context context, LinearLayoutManager layoutManager) {
            // Uses MILLI_PER_INCH as the speed factor too, so calculateTimeForScrolling scales time by 1.25 * 1.25 =
            // 1.5625.
            this(context, layoutManager, MILLI_PER_INCH);
        }

        public AnchorSmoothScroller(Context context, LinearLayoutManager layoutManager,
                float speedFactor) {
            super(context);
            this.layoutManager = layoutManager;
            this.speedFactor = speedFactor;
        }

        public void startScrollTo(Anchor anchor) {
            this.targetAnchor = anchor;
            // startScrollTo must run before the scroller starts or measures, because the overrides
            // read targetAnchor.
            setTargetPosition(anchor.position);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            return layoutManager.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // The given preference is then replaced by the anchor's own, so anchors must snap to
            // start or end. SNAP_TO_END has the value 1.
            if (snapPreference == SNAP_TO_ANY) {
                throw new IllegalArgumentException("SNAP_TO_ANY is not supported");
            }
            // Example: getHeight() 1000 with offset 0.25 adds 750. A start-aligned anchor adds nothing.
            return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, targetAnchor.snapPreference)
                    + (isAtStartAlignment() ? 0 : (int) (layoutManager.getHeight() * (-targetAnchor.offset + 1)));
        }

        @Override
        public int calculateTimeForScrolling(int dx) {
            // For example, a base of 100 ms with a speed factor of 2 gives 250 ms.
            return (int) Math.ceil(super.calculateTimeForScrolling(dx) * MILLI_PER_INCH * speedFactor);
        }

        @Override
        public int getVerticalSnapPreference() {
            // LinearSmoothScroller reads this when the target view is found.
            return targetAnchor.snapPreference;
        }

        public final boolean isAtStartAlignment() {
            // True for an anchor with offset 0 and preference 1. calculateDtToFit then adds no
            // offset.
            return targetAnchor.offset == 0.0f
                    && targetAnchor.snapPreference == 1;
        }
    }

    /**
     * Keeps the recycler and state from a scroll step so the last view can be stretched later. The
     * last item is looked up again when the height is applied.
     */
    public class PendingMeasure {
        public final RecyclerView.Recycler recycler;
        public final RecyclerView.State state;
        public final int pendingHeight;

        public PendingMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int pendingHeight) {
            this.recycler = recycler;
            this.state = state;
            this.pendingHeight = pendingHeight;
        }

        public void applyPendingMeasure() {
            final int itemCount = getItemCount();
            View lastView = findViewByPosition(itemCount - 1);
            if (lastView != null) {
                applyMeasuredHeight(lastView, recycler, state, pendingHeight);
            }
        }
    }

    public final void cancelPendingMeasure() {
        // Applied only while hasTopGap holds, and always discarded afterwards.
        if (pendingMeasure != null) {
            if (hasTopGap()) {
                pendingMeasure.applyPendingMeasure();
            }
            pendingMeasure = null;
        }
    }

    public final boolean hasTopGap() {
        // True when child 0's top is above the viewport bottom, and also when there is no child,
        // because -1 is returned.
        return getPositionOffset(0) < getHeight();
    }

    public final View findViewForPosition(int position) {
        // Returns null when the item is not laid out.
        RecyclerView.ViewHolder viewHolder = viewCache.get(position);
        View view = null;
        if (viewHolder != null) {
            // A cached holder is reused only if its adapter position still matches the position and its view is laid
            // out. Otherwise the entry is dropped.
            if (viewHolder.getAdapterPosition() == position && isLaidOutChild(viewHolder.itemView)) {
                view = viewHolder.itemView;
            } else {
                viewCache.remove(position);
            }
        }

        if (view == null) {
            // A fresh lookup is cached without the laid-out check, which runs again on the next
            // read.
            viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
            if (viewHolder != null) {
                viewCache.put(position, viewHolder);
                return viewHolder.itemView;
            }
        }
        return view;
    }

    public final int getTopEdge(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Top edge including the top margin.
        return getDecoratedTop(view) - params.topMargin;
    }

    public final int getBottomEdge(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Bottom edge including the bottom margin.
        return getDecoratedBottom(view) + params.bottomMargin;
    }

    public final int getPositionOffset(int position) {
        // Looks up by child index rather than adapter position, and returns -1 when there is no
        // child at that index.
        View view = getChildAt(position);
        if (view == null) {
            return -1;
        }

        return getDecoratedTop(view);
    }

    public final void initDistanceHelper(Context context) {
        // The helper has its own scroller, so measuring never changes the scroller started by
        // smoothScrollToAnchor.
        distanceHelper = new SnapDistance(context, this);
    }

    public final void dispatchAnchorChanged(Anchor anchor, boolean animate) {
        for (AnchorListener listener : listeners) {
            listener.onAnchorChanged(anchor, animate);
        }
    }

    public final boolean hasSizeChanged() {
        return getHeight() != lastHeight;
    }

    public static class AnchorScroller extends AnchorSmoothScroller {

        public AnchorScroller(Context context, LinearLayoutManager layoutManager) {
            super(context, layoutManager);
        }

        /**
         * This scroller is never started, so the base class has no layout manager of its own.
         * Returning the stored one lets calculateDyToMakeVisible work.
         */
        @Override
        public RecyclerView.LayoutManager getLayoutManager() {
            return layoutManager;
        }
    }

    public static class SnapDistance {

        public AnchorScroller scroller;

        public SnapDistance(Context context, LinearLayoutManager layoutManager) {
            scroller = new AnchorScroller(context, layoutManager);
        }

        public int calculateDistance(View view, Anchor anchor) {
            scroller.startScrollTo(anchor);
            // Setting the anchor first makes calculateDtToFit use its offset. The result is how
            // far the view must move, and 0 means it is aligned.
            return scroller.calculateDyToMakeVisible(view, anchor.snapPreference);
        }
    }
}
