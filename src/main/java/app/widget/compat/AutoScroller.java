/*
 * Touch listener that scrolls a target view by itself while a finger rests in an edge zone of the
 * view it listens to. onTouch turns each down or move position into a signed per-axis velocity,
 * stores it in ScrollState and, if the target can move that way, starts a ScrollerRunnable that
 * reposts itself each animation frame, advancing ScrollState and calling scrollTargetBy with
 * whole-pixel deltas. Up or cancel calls stopScrolling, which begins a deceleration after which
 * the runnable stops. The scrolling, animating, needsCancel and hasStarted flags are shared by
 * onTouch and the runnable; subclasses supply the canScroll checks and the scroll itself.
 */
package app.widget.compat;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

public abstract class AutoScroller implements View.OnTouchListener {
    /**
     * Edge modes read by computeEdgeFactor: 0 and 1 ramp up inside the edge zone, 1 also keeps
     * full speed past the edge while scrolling, and 2 reacts only outside the view.
     */
    private static final int EDGE_BOTH = 0;
    private static final int EDGE_INSIDE = 1;
    private static final int EDGE_INSIDE_EXTEND = 2;
    /**
     * Milliseconds, given to ScrollState as the deceleration cap and, on the next line, the
     * ramp-up length.
     */
    private static final int DEFAULT_MAXIMUM_DURATION = 500;
    private static final int DEFAULT_RAMP_UP_DURATION = 500;
    /**
     * Default activation delay, so the first scroll frame after a down is posted this many
     * milliseconds later.
     */
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();
    public int activationDelay;
    /**
     * Per axis, the fraction of the view's width or height that forms each edge zone;
     * maxScrollDistance caps that zone in pixels.
     */
    public float[] activationMargin;
    /**
     * True from startScrolling until the runnable's first frame restarts ScrollState timing.
     */
    public boolean animating;
    public int edgeType;
    public boolean enabled;
    /**
     * onTouch returns true only when this is set and scrolling is on; it starts false.
     */
    public boolean consumeEvents;
    public final Interpolator interpolator;
    public float[] maxScrollDistance;
    /**
     * Stored per millisecond: the setters divide by 1000 because ScrollState.update multiplies by
     * elapsed milliseconds.
     */
    public float[] maxVelocity;
    public float[] minVelocity;
    /**
     * Set on each down and cleared once the target has been sent a cancel, so the cancel happens
     * once per gesture.
     */
    public boolean needsCancel;
    /**
     * False after a down, so the first start waits activationDelay; later starts in the same
     * gesture run at once.
     */
    public boolean hasStarted;
    public float[] relativeVelocity;
    public Runnable scrollRunnable;
    public boolean scrolling;
    public final ScrollState scroller;
    public final View target;

    public AutoScroller(@NonNull View target) {
        this.scroller = new ScrollState();
        this.interpolator = new AccelerateInterpolator();
        this.activationMargin = new float[]{0.0f, 0.0f};
        this.maxScrollDistance = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.relativeVelocity = new float[]{0.0f, 0.0f};
        this.minVelocity = new float[]{0.0f, 0.0f};
        this.maxVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.target = target;
        // Speeds are given in dp per second and converted to pixels; at density 2.0 the maximum is
        // (int)(1575 × 2 + 0.5) = 3150 px/s, stored as 3.15 px/ms, and the minimum is 630 px/s,
        // stored as 0.63 px/ms.
        float density = (Resources.getSystem()).getDisplayMetrics().density;
        int offsetForScrollerDuration = (int)(1575.0f * density + 0.5f);
        setMaxVelocity(offsetForScrollerDuration, offsetForScrollerDuration);
        offsetForScrollerDuration = (int)(315.0f * density + 0.5f);
        setMinVelocity(offsetForScrollerDuration, offsetForScrollerDuration);
        setEdgeType(EDGE_INSIDE);
        setMaxScrollDistance(Float.MAX_VALUE, Float.MAX_VALUE);
        setActivationMargin(0.2f, 0.2f);
        // A relative velocity of 1.0 per second becomes 0.001 per ms, which is one full target
        // size per second at full edge factor.
        setRelativeVelocity(1.0f, 1.0f);
        setActivationDelay(tapTimeout);
        setRampUpDuration(DEFAULT_RAMP_UP_DURATION);
        setMaxDuration(DEFAULT_MAXIMUM_DURATION);
    }

    // Scroll velocity along one axis (0 = horizontal, 1 = vertical) for a touch at scrollOffset
    public final float computeScrollDelta(int axis, float scrollOffset, float parentSize, float actualSize) {
        // edgeFactor lies in [-1, 1], and its sign gives the direction.
        float edgeFactor = interpolateEdge(this.activationMargin[axis], parentSize, this.maxScrollDistance[axis], scrollOffset);
        // Zero means the touch is outside both edge zones of this axis, or the zone has no size.
        if (edgeFactor == 0.0f) {
            return 0.0f;
        } else {
            float targetVelocity = this.relativeVelocity[axis];
            float minVelocity = this.minVelocity[axis];
            float maxVelocity = this.maxVelocity[axis];
            // Example: a 1000 px target gives 1000 × 0.001 = 1 px/ms; at edgeFactor 0.5 that is
            // 0.5 px/ms, which the density-2 minimum raises to 0.63.
            float fullVelocity = actualSize * targetVelocity;
            if (edgeFactor > 0.0f) {
                return clampFloat(fullVelocity * edgeFactor, minVelocity, maxVelocity);
            } else {
                // Negative factors are clamped as magnitudes and the sign is restored afterwards,
                // so the minimum speed holds in both directions.
                return -clampFloat(-fullVelocity * edgeFactor, minVelocity, maxVelocity);
            }
        }
    }

    /**
     * pxToEdge is the touch's distance inward from one edge and edgeSize the zone width; inside
     * the zone the factor falls linearly from 1 at the edge to 0 at the zone's inner side, e.g. 25
     * px into a 100 px zone gives 0.75.
     */
    public final float computeEdgeFactor(float pxToEdge, float edgeSize) {
        // An empty zone turns scrolling off for that edge and keeps the divisions below from
        // dividing by zero.
        if (edgeSize == 0.0f) {
            return 0.0f;
        } else {
            switch(this.edgeType) {
                case EDGE_BOTH:
                case EDGE_INSIDE:
                    if (pxToEdge < edgeSize) {
                        if (pxToEdge >= 0.0f) {
                            return 1.0f - pxToEdge / edgeSize;
                        }

                        // The touch is past the edge, outside the view; only EDGE_INSIDE keeps
                        // full speed there, and only once scrolling is already on, so a gesture
                        // that starts outside does not begin scrolling.
                        if (this.scrolling && this.edgeType == EDGE_INSIDE) {
                            return 1.0f;
                        }
                    }
                    break;
                // This mode ignores touches inside the view and grows by 1 per zone width beyond
                // the edge, e.g. 50 px outside a 100 px zone gives 0.5; other cases fall through
                // to 0.
                case EDGE_INSIDE_EXTEND:
                    if (pxToEdge < 0.0f) {
                        return pxToEdge / -edgeSize;
                    }
            }

            return 0.0f;
        }
    }

    /**
     * Combines both edges of an axis: the leading edge (left or top) asks for negative movement
     * and the trailing edge for positive. Example: parentSize 500 with margin 0.2 gives a 100 px
     * zone; a touch at 450 has trailing factor 0.5 and leading 0, and the difference 0.5 goes
     * through the AccelerateInterpolator (x squared by default) to 0.25, while a touch at 20 gives
     * -0.8 and then -0.64.
     */
    public final float interpolateEdge(float activationMargin, float parentSize, float maxDistance, float scrollOffset) {
        float edgeSize = clampFloat(activationMargin * parentSize, 0.0f, maxDistance);
        float value = computeEdgeFactor(scrollOffset, edgeSize);
        float inverseFactor = computeEdgeFactor(parentSize - scrollOffset, edgeSize);
        // parentSize is reused to hold the difference; its sign picks the direction and the
        // interpolator acts on its magnitude.
        parentSize = inverseFactor - value;
        if (parentSize < 0.0f) {
            value = -this.interpolator.getInterpolation(-parentSize);
        } else if (parentSize > 0.0f) {
            value = this.interpolator.getInterpolation(parentSize);
        } else {
            value = 0.0f;
        }

        // The clamp matters for EDGE_INSIDE_EXTEND, whose factor can exceed 1 far outside the
        // view.
        return clampFloat(value, -1.0F, 1.0F);
    }

    public void cancelTargetEvent() {
        long time = SystemClock.uptimeMillis();
        // The target drops its own handling of the gesture once scrolling takes over.
        MotionEvent cancel = MotionEvent.obtain(time, time, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
        // The event goes straight to the target's onTouchEvent and is recycled afterwards, pairing
        // with obtain.
        this.target.onTouchEvent(cancel);
        cancel.recycle();
    }

    /**
     * direction is -1 or 1 from ScrollState's velocity sign; a false answer keeps scrolling from
     * starting or continuing along that axis.
     */
    public abstract boolean canScrollHorizontally(int direction);

    public abstract boolean canScrollVertically(int direction);

    /**
     * Called once per frame with whole-pixel deltas already scaled by elapsed time and ramp.
     */
    public abstract void scrollTargetBy(int deltaX, int deltaY);

    /**
     * The runnable is created once and reused; setting animating makes its first frame restart
     * ScrollState timing.
     */
    public final void startScrolling() {
        if (this.scrollRunnable == null) {
            this.scrollRunnable = new ScrollerRunnable();
        }

        this.scrolling = true;
        this.animating = true;
        // The delay applies only to the first start after a down; within the same gesture, or with
        // no delay, the first frame runs synchronously here.
        if (this.hasStarted || this.activationDelay <= 0) {
            this.scrollRunnable.run();
        } else {
            ViewCompat.postOnAnimationDelayed(this.target, this.scrollRunnable, (long)this.activationDelay);
        }

        this.hasStarted = true;
    }

    /**
     * Before the runnable's first frame, clearing scrolling makes that frame exit; afterwards
     * scrolling stays on and ScrollState decelerates until isFinished lets the runnable stop.
     */
    public final void stopScrolling() {
        if (this.animating) {
            this.scrolling = false;
        } else {
            this.scroller.beginDeceleration();
        }
    }

    @NonNull
    public AutoScroller setActivationDelay(int delayMillis) {
        this.activationDelay = delayMillis;
        return this;
    }

    @NonNull
    public AutoScroller setActivationMargin(float horizontal, float vertical) {
        this.activationMargin[0] = horizontal;
        this.activationMargin[1] = vertical;
        return this;
    }

    /**
     * Direction comes from the velocity sign; a zero velocity yields 0/0 = NaN, which casts to 0,
     * so that axis is skipped. Movement on either axis is enough.
     */
    public boolean canScroll() {
        ScrollState scroller = this.scroller;
        int verticalDirection = scroller.getDirectionY();
        int horizontalDirection = scroller.getDirectionX();
        return verticalDirection != 0 && this.canScrollVertically(verticalDirection) || horizontalDirection != 0 && this.canScrollHorizontally(horizontalDirection);
    }

    @NonNull
    public AutoScroller setEdgeType(int edgeType) {
        this.edgeType = edgeType;
        return this;
    }

    public AutoScroller setEnabled(boolean enabled) {
        // Disabling mid-scroll stops it; enabling changes nothing until the next touch.
        if (this.enabled && !enabled) {
            this.stopScrolling();
        }

        this.enabled = enabled;
        return this;
    }

    @NonNull
    public AutoScroller setMaxDuration(int durationMillis) {
        this.scroller.setMaxDuration(durationMillis);
        return this;
    }

    @NonNull
    public AutoScroller setMaxScrollDistance(float horizontal, float vertical) {
        this.maxScrollDistance[0] = horizontal;
        this.maxScrollDistance[1] = vertical;
        return this;
    }

    @NonNull
    public AutoScroller setMaxVelocity(float horizontal, float vertical) {
        // Arguments are pixels per second.
        this.maxVelocity[0] = horizontal / 1000.0f;
        this.maxVelocity[1] = vertical / 1000.0f;
        return this;
    }

    @NonNull
    public AutoScroller setMinVelocity(float horizontal, float vertical) {
        this.minVelocity[0] = horizontal / 1000.0f;
        this.minVelocity[1] = vertical / 1000.0f;
        return this;
    }

    @NonNull
    public AutoScroller setRampUpDuration(int durationMillis) {
        this.scroller.setRampUpDuration(durationMillis);
        return this;
    }

    @NonNull
    public AutoScroller setRelativeVelocity(float horizontal, float vertical) {
        // Arguments are fractions of the target's size per second.
        this.relativeVelocity[0] = horizontal / 1000.0f;
        this.relativeVelocity[1] = vertical / 1000.0f;
        return this;
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        // Returning false passes every event on to the view unhandled.
        if (!this.enabled) {
            return false;
        } else {
            switch(ev.getActionMasked()) {
                // ACTION_DOWN re-arms the cancel and the activation delay.
                case MotionEvent.ACTION_DOWN:
                    this.needsCancel = true;
                    this.hasStarted = false;
                    // a down event also updates the scroll velocity
                case MotionEvent.ACTION_MOVE:
                    // The position is measured against the listener's view v, while the speed
                    // scales with the target's size.
                    float scrollDeltaX = this.computeScrollDelta(0, ev.getX(), (float) v.getWidth(), (float) this.target.getWidth());
                    float scrollDeltaY = this.computeScrollDelta(1, ev.getY(), (float) v.getHeight(), (float) this.target.getHeight());
                    this.scroller.setVelocity(scrollDeltaX, scrollDeltaY);
                    // Scrolling starts only when it is off and the new velocity points where the
                    // target can still go; while it is on, moves only update the velocity the
                    // runnable reads.
                    if (!this.scrolling && this.canScroll()) {
                        this.startScrolling();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    this.stopScrolling();
                    break;
                default:
                    break;
            }
            return this.consumeEvents && this.scrolling;
        }
    }

    /**
     * One scroll step per animation frame; it reposts itself until scrolling ends.
     */
    public class ScrollerRunnable implements Runnable {
        @Override
        public void run() {
            // A stop before the first frame leaves scrolling false, so the runnable exits without
            // reposting.
            if (AutoScroller.this.scrolling) {
                if (AutoScroller.this.animating) {
                    AutoScroller.this.animating = false;
                    AutoScroller.this.scroller.start();
                }

                ScrollState scroller = AutoScroller.this.scroller;
                // Runs until the deceleration has finished or the target cannot move further in
                // the current direction.
                if (!scroller.isFinished() && AutoScroller.this.canScroll()) {
                    // The target is told to cancel its own gesture handling only on the first
                    // frame that really scrolls.
                    if (AutoScroller.this.needsCancel) {
                        AutoScroller.this.needsCancel = false;
                        AutoScroller.this.cancelTargetEvent();
                    }

                    scroller.update();
                    int deltaX = scroller.getDeltaX();
                    int deltaY = scroller.getDeltaY();
                    AutoScroller.this.scrollTargetBy(deltaX, deltaY);
                    // Reposting keeps the loop going; the next frame's elapsed time drives the
                    // next delta.
                    ViewCompat.postOnAnimation(AutoScroller.this.target, this);
                } else {
                    // Clearing the flag lets the next down or move start scrolling again.
                    AutoScroller.this.scrolling = false;
                }
            }
        }
    }

    /**
     * Timing and velocity for one scroll run; velocities are in pixels per millisecond.
     */
    public static class ScrollState {
        public int deltaX = 0;
        public int deltaY = 0;
        public int rampUpDuration;
        public long lastUpdate = 0L;
        public int maxDuration;
        public float scrollFactor;
        public int scrollDuration;
        /**
         * startTime is a sentinel until start(); stopTime -1 means no deceleration has begun.
         */
        public long startTime = Long.MIN_VALUE;
        public long stopTime = -1L;
        public float velocityX;
        public float velocityY;

        public void setVelocity(float horizontal, float vertical) {
            this.velocityX = horizontal;
            this.velocityY = vertical;
        }

        public void start() {
            long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
            this.startTime = currentAnimationTimeMillis;
            this.stopTime = -1L;
            this.lastUpdate = currentAnimationTimeMillis;
            this.scrollFactor = 0.5f;
            this.deltaX = 0;
            this.deltaY = 0;
        }

        public void setRampUpDuration(int millis) {
            this.rampUpDuration = millis;
        }

        public void setMaxDuration(int millis) {
            this.maxDuration = millis;
        }

        public int getDeltaX() {
            return this.deltaX;
        }

        public int getDeltaY() {
            return this.deltaY;
        }

        /**
         * Sign of the velocity as -1, 0 or 1; zero velocity gives NaN, which casts to 0.
         */
        public int getDirectionX() {
            return (int)(this.velocityX / Math.abs(this.velocityX));
        }

        public int getDirectionY() {
            return (int)(this.velocityY / Math.abs(this.velocityY));
        }

        /**
         * False until beginDeceleration has set stopTime; then true once scrollDuration ms have
         * passed since the stop.
         */
        public boolean isFinished() {
            return this.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > this.stopTime + (long)this.scrollDuration;
        }

        // Parabola peaking at 1 for progress = 0.5, so the speed rises and then falls off
        public final float computeParabolic(float progress) {
            return progress * 4.0f + -4.0f * progress * progress;
        }

        // Climbs to 0.5 while ramping up and on towards 1 once deceleration has begun
        public final float computeProgress(long currentTime) {
            if (currentTime < this.startTime) {
                return 0.0f;
            } else if (this.stopTime >= 0L && currentTime >= this.stopTime) {
                float normalizedTime1 = clampFloat((float)(currentTime - this.stopTime) / (float)this.scrollDuration, 0.0f, 1.0f);
                float scrollFactor = this.scrollFactor;
                return 1.0f - scrollFactor + scrollFactor * normalizedTime1;
            } else {
                // While ramping, 250 ms into a 500 ms ramp gives 0.25, so computeParabolic returns
                // 0.75; a full ramp gives 0.5 and speed factor 1.
                float normalizedTime2 = clampFloat((float)(currentTime - this.startTime) / (float)this.rampUpDuration, 0.0f, 1.0f);
                return 0.5f * normalizedTime2;
            }
        }

        public void beginDeceleration() {
            long currentTime = AnimationUtils.currentAnimationTimeMillis();
            // Deceleration lasts as long as the scroll has run so far, capped at maxDuration.
            this.scrollDuration = clampInt((int)(currentTime - this.startTime), 0, this.maxDuration);
            // This must run before stopTime changes, or computeProgress would take the
            // deceleration branch. Because the parabola is symmetric about 0.5, stopping at
            // progress 0.3 resumes at 0.7 with the same speed factor 0.84.
            this.scrollFactor = this.computeProgress(currentTime);
            this.stopTime = currentTime;
        }

        public void update() {
            // lastUpdate stays 0 until start(), so calling update first throws.
            if (this.lastUpdate == 0L) {
                throw new RuntimeException("Cannot compute scroll delta before calling start()");
            } else {
                long currentTime = AnimationUtils.currentAnimationTimeMillis();
                float progress = this.computeProgress(currentTime);
                float parabolic = this.computeParabolic(progress);
                long elapsed = currentTime - this.lastUpdate;
                this.lastUpdate = currentTime;
                // Example: velocity 0.63 px/ms, parabolic 1 and a 16 ms frame give 10.08, cast to
                // 10 px; the fraction is dropped each frame.
                float output = parabolic * (float)elapsed;
                this.deltaX = (int)(this.velocityX * output);
                this.deltaY = (int)(this.velocityY * output);
            }
        }
    }

    /**
     * max is tested first, then min.
     */
    public static int clampInt(int value, int min, int max) {
        if (value > max) {
            return max;
        } else {
            return value < min ? min : value;
        }
    }

    public static float clampFloat(float value, float min, float max) {
        if (value > max) {
            return max;
        } else {
            return value < min ? min : value;
        }
    }
}
