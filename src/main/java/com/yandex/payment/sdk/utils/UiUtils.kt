/*
 * Small UI helpers: tablet detection from a boolean resource, showing and hiding the soft keyboard
 * via InputMethodManager, main-thread checks, and delayed transitions that fade one view group
 * while animating bounds in another.
 */
package com.yandex.payment.sdk.utils

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.yandex.payment.sdk.R

internal fun isTablet(context: Context): Boolean = context.resources.getBoolean(R.bool.paymentsdk_is_tablet)

internal fun showSoftKeyboard(view: View) {
    view.requestFocus()
    // Posted so showing the keyboard runs on a later pass of the view's message queue, after the
    // focus request above.
    view.post {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

internal fun hideSoftKeyboard(view: View) {
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * True when the caller's looper is the main looper; a thread without a looper gets null and so
 * false.
 */
internal fun isOnUiThread() = Looper.getMainLooper() == Looper.myLooper()

internal fun assertOnUiThread() {
    assert("Call on non-ui thread") { isOnUiThread() }
}

internal fun applyAnimations(
    fadeView: ViewGroup,
    changeBoundsView: ViewGroup
) {
    TransitionManager.beginDelayedTransition(fadeView, Fade())
    TransitionManager.beginDelayedTransition(changeBoundsView, ChangeBounds())
}

internal fun applyAnimationsAndHideSoftKeyboard(
    fadeView: ViewGroup,
    changeBoundsView: ViewGroup
) {
    applyAnimations(fadeView, changeBoundsView)
    // The keyboard is hidden using fadeView's window token.
    hideSoftKeyboard(fadeView)
}
