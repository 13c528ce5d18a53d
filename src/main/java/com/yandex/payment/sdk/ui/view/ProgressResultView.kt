/*
 * Shows a payment progress or result screen as a vertical, horizontally centered column holding a
 * spinner, a result icon, a message and a close button. Callers pick what shows by passing one
 * State to setState, and each branch sets the visibility of all three switchable widgets, so
 * nothing from the previous state stays visible. setCloseCallback wires the close button
 * separately and can be called before or after any state change.
 */
package com.yandex.payment.sdk.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.yandex.payment.sdk.R
import com.yandex.payment.sdk.databinding.PaymentsdkViewProgressResultBinding

class ProgressResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Passing this as the parent attaches the inflated children directly to this layout.
     */
    private val binding = PaymentsdkViewProgressResultBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        binding.closeButton.state = PaymentButtonView.State.Enabled(false)
        binding.closeButton.setText(context.getString(R.string.paymentsdk_close))
    }

    fun setCloseCallback(action: () -> Unit) {
        // The action runs on each click of the close button, but the button is visible only in a
        // Loading state that asks for it.
        binding.closeButton.setOnClickListener { action() }
    }

    fun setState(state: State) {
        when (state) {
            is State.Loading -> {
                binding.progressBar.visibility = View.VISIBLE
                binding.resultImage.visibility = View.GONE
                // With the default showCancel of false, Loading(id) hides the close button, so the
                // user can close only while loading and only when the caller allows it.
                binding.closeButton.visibility = if (state.showCancel) View.VISIBLE else View.GONE
                // Here text is a string resource id, which setText resolves.
                binding.resultText.setText(state.text)
            }
            is State.Success -> {
                binding.progressBar.visibility = View.GONE
                binding.resultImage.visibility = View.VISIBLE
                binding.closeButton.visibility = View.GONE
                binding.resultImage.setImageResource(R.drawable.paymentsdk_ic_result_success)
                binding.resultText.setText(state.text)
            }
            is State.Failure -> {
                binding.progressBar.visibility = View.GONE
                binding.resultImage.visibility = View.VISIBLE
                binding.closeButton.visibility = View.GONE
                binding.resultImage.setImageResource(R.drawable.paymentsdk_ic_result_failure)
                binding.resultText.setText(state.text)
            }
            is State.ExternalFailure -> {
                binding.progressBar.visibility = View.GONE
                binding.resultImage.visibility = View.VISIBLE
                binding.closeButton.visibility = View.GONE
                binding.resultImage.setImageResource(R.drawable.paymentsdk_ic_result_failure)
                // External failures carry ready-made text, assigned as is rather than looked up as
                // a resource.
                binding.resultText.text = state.text
            }
        }
    }

    /**
     * Loading, Success and Failure hold string resource ids, while ExternalFailure holds literal
     * text.
     */
    sealed class State {
        data class Loading(
            val text: Int,
            val showCancel: Boolean = false
        ) : State()
        data class Success(val text: Int) : State()
        data class Failure(val text: Int) : State()
        data class ExternalFailure(val text: String) : State()
    }
}
