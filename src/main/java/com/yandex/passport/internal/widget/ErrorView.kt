/*
 * A text view that slides in from above to show an error message and slides out on hide.
 * showMessage and hide each cancel any running animation and start a ValueAnimator between minus
 * the measured height and the resting position, feeding an update listener built with this view.
 * The animator is kept in currentAnimator so the next call can cancel it. The hidden flag stops a
 * repeated hide from restarting the animation. An optional anchor id is read from XML attributes,
 * and the anchor view is looked up once the view is attached.
 */
package com.yandex.passport.internal.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.yandex.passport.R
import com.yandex.passport.impl.widget.EmptyListeners
import com.yandex.passport.impl.widget.ErrorViewHideListener
import com.yandex.passport.impl.widget.ErrorViewHideUpdateListener
import com.yandex.passport.impl.widget.ErrorViewLayoutListener
import com.yandex.passport.impl.widget.ErrorViewShowUpdateListener
import ru.yandex.med.R as MedR

open class ErrorView : AppCompatTextView {
    val animationDuration: Long = context.resources.getInteger(MedR.integer.passport_animation_duration).toLong()

    var animationUpdateListener: () -> Unit = EmptyListeners

    /**
     * 4 dp is converted to pixels for the current display density, and the fraction is dropped by
     * toInt.
     */
    val offsetPx: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, context.resources.displayMetrics).toInt()

    val callbacks: MutableList<() -> Unit> = ArrayList()

    var currentAnimator: Animator? = null

    var hidden: Boolean = true

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setBackgroundColor(ContextCompat.getColor(context, MedR.color.passport_half_black))
        setTextColor(ContextCompat.getColor(context, MedR.color.passport_white))
        gravity = Gravity.CENTER

        // Index 0 of the PassportErrorView styleable holds the anchor id and defaults to 0 when
        // absent. The typed array is recycled even if reading fails.
        context.theme.obtainStyledAttributes(attrs, R.styleable.PassportErrorView, defStyle, 0).apply {
            try {
                anchorId = getResourceId(0, 0)
            } finally {
                recycle()
            }
        }

        // layoutListener is already set here because property initializers run before a secondary
        // constructor's body.
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A value of 0 is the default when no anchor attribute was given, so no lookup is made.
        if (anchorId > 0) {
            anchorView = rootView.findViewById(anchorId)
        }
    }

    fun showMessage(message: String) {

        hidden = false
        text = message
        visibility = View.VISIBLE
        currentAnimator?.cancel()

        // The values run from minus the full height up to 0. For example, a 48 px tall view yields
        // values from -48 to 0. measuredHeight is 0 if the view has not been measured yet.
        val animator = ValueAnimator.ofFloat(-measuredHeight.toFloat(), 0F)
        animator.duration = animationDuration
        animator.addUpdateListener(ErrorViewShowUpdateListener(this))
        animator.start()
        currentAnimator = animator
    }

    var anchorId: Int = 0
    lateinit var anchorView: View

    fun hide() {
        // Only showMessage clears this flag here, so calling hide twice in a row starts only one
        // animation.
        if (hidden) {
            return
        }
        currentAnimator?.cancel()

        // The animation starts from the current translationY, so a hide that interrupts a show
        // continues from where the view is now.
        val animator = ValueAnimator.ofFloat(translationY, -measuredHeight.toFloat())
        animator.duration = animationDuration
        animator.addUpdateListener(ErrorViewHideUpdateListener(this))
        animator.addListener(ErrorViewHideListener(this))
        animator.start()
        currentAnimator = animator
    }

    var layoutListener: ViewTreeObserver.OnGlobalLayoutListener = ErrorViewLayoutListener(this)

    internal fun setAnimationUpdateListener(listener: () -> Unit) {
        this.animationUpdateListener = listener
    }

    class ErrorViewHolder(val frameContent: FrameLayout, vararg val errorViews: ErrorView) {

        /**
         * Reassigning layoutParams makes the layout pick up the new margin, and the offset is
         * truncated to whole pixels.
         */
        fun setTopMargin(layout: FrameLayout, topOffset: Float) {
            val lp = layout.layoutParams as FrameLayout.LayoutParams
            lp.topMargin = topOffset.toInt()
            layout.layoutParams = lp
        }
    }
}
