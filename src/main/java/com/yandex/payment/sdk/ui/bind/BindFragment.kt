/*
 * Runs the card-binding screen: the form's views are set up once in onViewCreated, and
 * BindViewModel's screen, button and web-view LiveData are then observed and turned into view
 * changes or calls on the host's BindCallbacks. The host must call setBindCallbacks before the
 * view is created, because the callbacks are used while the view is being set up. The arguments
 * bundle built by newInstance is handed to the view model factory together with the card binding
 * model taken from BaseComponent. The pay button's action reads the card from BindCardDelegate and
 * passes it to viewModel.bind.
 */
package com.yandex.payment.sdk.ui.bind

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.yandex.payment.sdk.R
import com.yandex.payment.sdk.databinding.PaymentsdkFragmentBindBinding
import com.yandex.payment.sdk.di.BaseComponent
import com.yandex.payment.sdk.di.android.ComponentFinder
import com.yandex.payment.sdk.di.android.HasComponentDispatcher
import com.yandex.payment.sdk.model.TextProviderHolder
import com.yandex.payment.sdk.model.data.BoundCard
import com.yandex.payment.sdk.model.data.PaymentKitError
import com.yandex.payment.sdk.model.data.PaymentOption
import com.yandex.payment.sdk.ui.common.BindCardDelegate
import com.yandex.payment.sdk.ui.common.PaymentButtonCallbacks
import com.yandex.payment.sdk.ui.view.PaymentButtonView
import com.yandex.payment.sdk.ui.view.ProgressResultView
import com.yandex.payment.sdk.utils.applyAnimationsAndHideSoftKeyboard
import com.yandex.payment.sdk.utils.showSoftKeyboard

internal class BindFragment : Fragment() {

    /**
     * The first lambda makes this fragment the ViewModelStoreOwner, so the view model lives only
     * as long as this fragment's store; the factory gets the card binding model, the fragment and
     * the arguments bundle from newInstance.
     */
    private val viewModel: BindViewModel by viewModels({ this }, {
        BindViewModelFactory(
            ComponentFinder.find<HasComponentDispatcher>(this).componentDispatcher()
                .requireComponent(BaseComponent::class.java).cardBindingModel(), this, arguments
        )
    })

    /**
     * Created in onViewCreated and read again by the pay button action, so each click builds the
     * card from the current field values.
     */
    private lateinit var delegate: BindCardDelegate

    /**
     * Lateinit, so setBindCallbacks must run before onViewCreated, or the button setup throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callbacks: BindCallbacks

    private lateinit var viewBinding: PaymentsdkFragmentBindBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = PaymentsdkFragmentBindBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        with(viewBinding.headerView) {
            setBackButton(active = false)
            setTitleText(null)
        }

        with(viewBinding) {
            paymethodTitle.text =
                getString(R.string.paymentsdk_bind_card_title)
            personalInfoBackButton.isVisible = false
            personalInfoTitle.isVisible = false
            personalInfoView.isVisible = false
            paymethodTitle.isVisible = true
            paymethodBackButton.isVisible = false
            // Prepare-only mode hides the CVN field but keeps the save checkbox; in full bind mode
            // the checkbox is hidden and the CVN field stays.
            if (this@BindFragment.viewModel.isPrepareOnly) {
                cvnView.isVisible = false
            } else {
                saveCheckbox.isVisible = false
            }
        }

        val cardValidators = ComponentFinder.find<HasComponentDispatcher>(this)
            .componentDispatcher().requireComponent(BaseComponent::class.java).cardValidators()

        // Every validation result is forwarded to the view model as hasError; the callback's
        // second argument is ignored.
        delegate = BindCardDelegate(
            view,
            { hasError: Boolean, _ -> viewModel.setValidateResult(hasError) },
            cardValidators,
            isPrepareOnly = viewModel.isPrepareOnly,
            panDetectionEnabled = true
        )

        callbacks.setPaymentButtonText(getString(R.string.paymentsdk_bind_card_button))
        callbacks.setPaymentButtonAction(
            {
                viewModel.bind(delegate.buildCard())
            }
        )

        // The keyboard is opened only on first creation; after recreation the saved state is
        // non-null and focus is left as restored.
        if (savedInstanceState == null) {
            viewBinding.cardNumberView.getFocusableInput()?.let { input ->
                showSoftKeyboard(input)
            }
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // lateinit view binding is not touched without a view.
        viewModel.screenState.observe(viewLifecycleOwner, Observer {
            setScreenState(it)
        })

        viewModel.buttonState.observe(viewLifecycleOwner, Observer {
            setButtonState(it)
        })

        viewModel.webViewState.observe(viewLifecycleOwner, Observer {
            setWebViewState(it)
        })
    }

    internal fun setBindCallbacks(callbacks: BindCallbacks) {
        this.callbacks = callbacks
    }

    /**
     * In both visible states the button is made visible first and then given its state; Gone only
     * hides it and leaves its state unchanged.
     */
    private fun setButtonState(buttonState: BindViewModel.ButtonState) {
        when (buttonState) {
            is BindViewModel.ButtonState.Gone -> {
                callbacks.setPaymentButtonVisibility(false)
            }
            is BindViewModel.ButtonState.Disabled -> {
                callbacks.setPaymentButtonVisibility(true)
                callbacks.setPaymentButtonState(PaymentButtonView.State.Disabled)
            }
            is BindViewModel.ButtonState.Enabled -> {
                callbacks.setPaymentButtonVisibility(true)
                callbacks.setPaymentButtonState(PaymentButtonView.State.Enabled(true))
            }
        }
    }

    private fun setScreenState(screenState: BindViewModel.ScreenState) {
        // The host's view hierarchy must contain R.id.container_layout, since the result is
        // assigned to a non-null ViewGroup and a missing view fails here.
        val stub: LinearLayout = viewBinding.root
        val parent: ViewGroup =
            requireView().rootView.findViewById(R.id.container_layout)

        applyAnimationsAndHideSoftKeyboard(stub, parent)

        when (screenState) {
            is BindViewModel.ScreenState.Idle -> {
                viewBinding.progressResultView.isVisible = false
                viewBinding.headerView.isVisible = true
                viewBinding.scrollView.isVisible = true
            }
            is BindViewModel.ScreenState.Loading -> {
                viewBinding.progressResultView.isVisible = true
                viewBinding.progressResultView.setState(
                    ProgressResultView.State.Loading(
                        TextProviderHolder.textProvider.getBindingLoading()
                    )
                )
                viewBinding.headerView.isVisible = false
                viewBinding.scrollView.isVisible = false
            }
            is BindViewModel.ScreenState.SuccessBind -> {
                callbacks.onBindSuccess(screenState.card)
            }
            is BindViewModel.ScreenState.SuccessPrepare -> {
                callbacks.onPrepareSuccess(screenState.option)
            }
            is BindViewModel.ScreenState.Error -> {
                callbacks.onBindFailure(screenState.error)
            }
        }
    }

    private fun setWebViewState(webViewState: BindViewModel.WebViewState) {
        when (webViewState) {
            is BindViewModel.WebViewState.Shown -> {
                callbacks.showWebView(webViewState.url)
            }
            is BindViewModel.WebViewState.Hidden -> {
                callbacks.hideWebView()
            }
        }
    }

    companion object {

        /**
         * Keys for the arguments bundle; newInstance writes both, and verifyCardId is stored even
         * when null.
         */
        const val ARG_PREPARE_CARD_ONLY = "ARG_PREPARE_CARD_ONLY"
        const val ARG_VERIFY_CARD_ID = "ARG_VERIFY_CARD_ID"

        fun newInstance(
            prepareCardOnly: Boolean,
            verifyCardId: String?
        ): BindFragment {
            val arguments = bundleOf(
                ARG_PREPARE_CARD_ONLY to prepareCardOnly,
                ARG_VERIFY_CARD_ID to verifyCardId
            )
            return BindFragment().apply {
                this.arguments = arguments
            }
        }
    }

    /**
     * Implemented by the host: it gets the bind results and web-view requests, and also controls
     * the pay button through PaymentButtonCallbacks.
     */
    internal interface BindCallbacks : PaymentButtonCallbacks {

        fun onBindSuccess(card: BoundCard)

        fun onPrepareSuccess(option: PaymentOption)

        fun onBindFailure(error: PaymentKitError)

        fun showWebView(url: String)

        fun hideWebView()
    }
}
