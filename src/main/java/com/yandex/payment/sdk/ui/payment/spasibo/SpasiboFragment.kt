/*
 * Runs a payment screen where the user picks a saved card and chooses how much spasibo to spend,
 * either all of it or a custom amount from a slider, and then pays. The fragment reads its
 * arguments in onCreate, builds a SpasiboViewModel and, once the view exists, wires its controls
 * and calls init on that view model. Every user change is packed by buildUserInput and sent to
 * onChangeUserInput. Four LiveData streams drive the screen, the pay button, the external views
 * and the spasibo section, while the host reached through SpasiboCallbacks owns the pay button,
 * the web view and the pay result.
 */
package com.yandex.payment.sdk.ui.payment.spasibo

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.yandex.payment.sdk.R
import com.yandex.payment.sdk.databinding.PaymentsdkFragmentSpasiboBinding
import com.yandex.payment.sdk.model.PaymentCoordinator
import com.yandex.payment.sdk.model.TextProviderHolder
import com.yandex.payment.sdk.model.data.PersonalInfo
import com.yandex.payment.sdk.ui.common.PaymentButtonCallbacks
import com.yandex.payment.sdk.ui.common.SelectPaymentAdapter
import com.yandex.payment.sdk.ui.payment.common.PayCallbacks
import com.yandex.payment.sdk.ui.view.PaymentButtonView
import com.yandex.payment.sdk.ui.view.ProgressResultView
import com.yandex.payment.sdk.utils.applyAnimationsAndHideSoftKeyboard
import com.yandex.payment.sdk.utils.formatSum
import com.yandex.xplat.payment.sdk.Analytics
import com.yandex.xplat.payment.sdk.AvailableMethods
import com.yandex.xplat.payment.sdk.CardValidators
import com.yandex.xplat.payment.sdk.PaymentCard
import com.yandex.xplat.payment.sdk.PaymentDetails

/**
 * Acts as the adapter's click listener, so card selection and CVN edits come straight back here
 * and are forwarded to the view model.
 */
internal class SpasiboFragment : Fragment(), SelectPaymentAdapter.PaymentMethodClickListener {

    private lateinit var viewBinding: PaymentsdkFragmentSpasiboBinding
    private lateinit var viewModel: SpasiboViewModel
    /**
     * Not part of the arguments bundle, so the host must call setSpasiboCallbacks before onCreate
     * on every instance, including one the system recreates; onCreate reads paymentCoordinator
     * from it at once.
     */
    private lateinit var callbacks: SpasiboCallbacks
    private lateinit var adapter: SelectPaymentAdapter

    private var isBackButtonEnabled = false
    private lateinit var paymentDetails: PaymentDetails
    private var personalInfo: PersonalInfo? = null

    internal fun setSpasiboCallbacks(callbacks: SpasiboCallbacks) {
        this.callbacks = callbacks
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val arguments = requireArguments()
        isBackButtonEnabled = arguments.getBoolean(ARG_IS_BACK_BUTTON_ENABLED)
        // Throws if the bundle has no payment details, so newInstance is the expected way to build
        // this fragment.
        paymentDetails = arguments.getParcelable(ARG_PAYMENT_DETAILS)!!
        personalInfo = arguments.getParcelable(ARG_PERSONAL_INFO)

        // Keyed to this fragment's own viewModelStore, so the factory runs only when no
        // SpasiboViewModel is stored yet, and the amount and methods from the first creation stay
        // in use after that.
        viewModel = ViewModelProvider(viewModelStore, ViewModelFactory(requireActivity().application,
            callbacks.paymentCoordinator, paymentDetails.amount.value.toDouble(), paymentDetails.availableMethods))[SpasiboViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = PaymentsdkFragmentSpasiboBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The back arrow needs both the flag and more than one back stack entry; with a count of 1
        // the header shows no back button even when the flag is true.
        if (isBackButtonEnabled && parentFragmentManager.backStackEntryCount > 1) {
            viewBinding.headerView.setBackButton(true) {
                // Report the back click before leaving the screen
                Analytics.events.buildEvent("clicked_back_button_spasibo").report()
                requireActivity().onBackPressed()
            }
        } else {
            viewBinding.headerView.setBackButton(false)
        }

        // The adapter must exist before any click listener or observer runs, because
        // buildUserInput reads the CVN and its validity from it.
        adapter = SelectPaymentAdapter(callbacks.cardValidators.cvnValidator, this)
        adapter.setHasStableIds(true)
        viewBinding.headerView.setTitleText(R.string.paymentsdk_spasibo_header)
        viewBinding.paymentCardRecyclerView.adapter = adapter
        viewBinding.paymentCardRecyclerView.layoutManager =
                LinearLayoutManager(context)
        viewBinding.paymentCardRecyclerView.setHasFixedSize(true)

        // Spend-all starts selected and custom unselected, so the first buildUserInput reports the
        // spend-all choice.
        viewBinding.spendAllVariantRadioButton.isSelected = true

        viewBinding.spendAllVariant.setOnClickListener {
            // A null transition makes TransitionManager use its default transition to animate the
            // custom group collapsing.
            TransitionManager.beginDelayedTransition(viewBinding.root, null)
            viewBinding.spendAllVariantRadioButton.isSelected = true
            viewBinding.customVariantRadioButton.isSelected = false
            viewBinding.customVariantGroup.visibility = View.GONE
            viewModel.onChangeUserInput(buildUserInput())
        }

        viewBinding.customVariantRadioButton.isSelected = false

        viewBinding.customVariant.setOnClickListener {
            // Once the expand animation ends, the scroll view jumps to the bottom so the newly
            // shown custom fields are visible.
            val autoTransition = AutoTransition()
            autoTransition.addListener(object : Transition.TransitionListener {
                override fun onTransitionEnd(transition: Transition) {
                    viewBinding.scrollView.fullScroll(View.FOCUS_DOWN)
                }

                override fun onTransitionStart(transition: Transition) {
                }

                override fun onTransitionCancel(transition: Transition) {
                }

                override fun onTransitionPause(transition: Transition) {
                }

                override fun onTransitionResume(transition: Transition) {
                }
            })
            TransitionManager.beginDelayedTransition(viewBinding.root, autoTransition)
            viewBinding.customVariantRadioButton.isSelected = true
            viewBinding.spendAllVariantRadioButton.isSelected = false
            viewBinding.customVariantGroup.visibility = View.VISIBLE
            viewModel.onChangeUserInput(buildUserInput())
        }

        // Pay clicks are handled by the host's button and routed back to the view model.
        callbacks.setPaymentButtonAction {
            viewModel.onSpasiboPayClick()
        }
        callbacks.setLicenseVisibility(false)

        // init runs before observeChanges; LiveData hands each new observer its latest value, so
        // states set during init still reach the screen.
        viewModel.init(callbacks.shouldSelectSpasiboCard(), callbacks.getSpasiboCards(), buildUserInput())
        observeChanges()
    }

    private fun observeChanges() {
        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
        // never touch a binding from an old view.
        viewModel.screenState.observe(viewLifecycleOwner, Observer { setScreenState(it) })
        viewModel.buttonState.observe(viewLifecycleOwner, Observer { setButtonState(it) })
        viewModel.externalViewState.observe(viewLifecycleOwner, Observer { setExternalViewState(it) })
        viewModel.spasiboDetails.observe(viewLifecycleOwner, Observer { setSpasiboDetails(it) })
    }

    /**
     * Maps each button state onto the host's button; Loading swaps in a checking text, and the
     * Disabled and Enabled states set the text first and then the visibility and state.
     */
    private fun setButtonState(buttonState: SpasiboViewModel.ButtonState) = when (buttonState) {
        SpasiboViewModel.ButtonState.Gone -> callbacks.setPaymentButtonVisibility(false)
        SpasiboViewModel.ButtonState.Loading -> {
            callbacks.setPaymentButtonVisibility(true)
            callbacks.setPaymentButtonText(getString(R.string.paymentsdk_spasibo_bonuses_checking))
            callbacks.setPaymentButtonState(PaymentButtonView.State.Loading)
        }
        is SpasiboViewModel.ButtonState.Disabled -> {
            setPayButtonTextForAmount(buttonState.textForAmount)
            callbacks.setPaymentButtonVisibility(true)
            callbacks.setPaymentButtonState(PaymentButtonView.State.Disabled)
        }
        is SpasiboViewModel.ButtonState.Enabled -> {
            setPayButtonTextForAmount(buttonState.textForAmount)
            callbacks.setPaymentButtonVisibility(true)
            callbacks.setPaymentButtonState(PaymentButtonView.State.Enabled())
        }
    }

    /**
     * Show3DS opens the host web view at the given url, ShowBind asks the host for the bind
     * screen, and None closes the web view.
     */
    private fun setExternalViewState(
        externalViewState: SpasiboViewModel.ExternalViewState
    ) = when (externalViewState) {
        is SpasiboViewModel.ExternalViewState.Show3DS -> {
            callbacks.showWebView(externalViewState.url)
        }
        SpasiboViewModel.ExternalViewState.ShowBind -> callbacks.showSpasiboBindFragment()
        SpasiboViewModel.ExternalViewState.None -> callbacks.hideWebView()
    }

    /**
     * The order of the branches matters: rub == 0.0 wins first, for example rub 0 and spasibo 500
     * gives the spend-all text. Rub 120 with maxAvailableSpasibo 50 gives the mixed rub and
     * spasibo text. With maxAvailableSpasibo 0, rub 120 shows the plain pay title with a formatted
     * RUB sum.
     */
    private fun setPayButtonTextForAmount(textForAmount: SpasiboViewModel.TextForAmount) {
        when {
            textForAmount.rub == 0.0 -> {
                callbacks.setPaymentButtonText(getString(
                    R.string.paymentsdk_spasibo_spend_all_variant,
                    (textForAmount.spasibo)))
            }
            textForAmount.maxAvailableSpasibo > 0.0 -> {
                callbacks.setPaymentButtonText(getString(
                    R.string.paymentsdk_spasibo_pay_button_text,
                    textForAmount.rub, textForAmount.spasibo))
            }
            else -> {
                val title = getString(R.string.paymentsdk_pay_title)
                callbacks.setPaymentButtonText(title,
                    formatSum(requireContext(), textForAmount.rub, "RUB"))
            }
        }
    }

    private fun setSpasiboDetails(spasiboDetails: SpasiboViewModel.SpasiboDetails) {
        when (spasiboDetails) {
            SpasiboViewModel.SpasiboDetails.Hidden -> {
                hideAllSpasiboDetails()
            }
            is SpasiboViewModel.SpasiboDetails.Shown -> {
                setSpasiboAmount(spasiboDetails.spasibo, spasiboDetails.remain)
            }
        }
    }

    /**
     * Hides the hint, both variants and the no-bonuses label together, leaving the card list
     * alone.
     */
    private fun hideAllSpasiboDetails() {
        viewBinding.variantsHint.visibility = View.GONE
        viewBinding.spendAllVariant.visibility = View.GONE
        viewBinding.customVariant.visibility = View.GONE
        viewBinding.spasiboNoBonusesLabel.visibility = View.GONE
    }

    private fun setScreenState(screenState: SpasiboViewModel.ScreenState) {
        // Runs before every state change, so each switch is animated and the soft keyboard is
        // closed first.
        applyAnimationsAndHideSoftKeyboard(viewBinding.root, requireView().rootView.findViewById(R.id.container_layout))
        when (screenState) {
            SpasiboViewModel.ScreenState.Loading -> {
                // Loading tells the host that payment started and replaces the header and scroll
                // content with the progress view; SelectMethods undoes this.
                callbacks.onPayStart()
                viewBinding.progressResultView.visibility = View.VISIBLE
                viewBinding.progressResultView.setState(
                    ProgressResultView.State.Loading(TextProviderHolder.getTextProvider().paymentLoading)
                )
                viewBinding.headerView.visibility = View.GONE
                viewBinding.scrollView.visibility = View.GONE
            }
            is SpasiboViewModel.ScreenState.SelectMethods -> {
                viewBinding.progressResultView.visibility = View.GONE
                viewBinding.headerView.visibility = View.VISIBLE
                viewBinding.scrollView.visibility = View.VISIBLE
                adapter.setSelectMethodProps(screenState.methods)
            }
            SpasiboViewModel.ScreenState.SuccessPay -> {
                // Both final states close any open web view before reporting, so a 3DS page does
                // not stay on top of the result.
                callbacks.hideWebView()
                callbacks.onPaySuccess(TextProviderHolder.getTextProvider().paymentSuccess)
            }
            is SpasiboViewModel.ScreenState.Error -> {
                callbacks.hideWebView()
                callbacks.onPayFailure(screenState.error)
            }
        }
    }

    /**
     * Runs each time details arrive and resets the choice to spend-all, so a user's earlier custom
     * selection is not kept across updates.
     */
    private fun setSpasiboAmount(spasibo: Double, remain: Double) {
        viewBinding.spendAllVariantTitle.text = getString(R.string.paymentsdk_spasibo_spend_all_variant, spasibo.toInt())
        viewBinding.spendAllVariantHint.text = getString(
            R.string.paymentsdk_spasibo_card_remains,
            remain
        )
        viewBinding.spendAllVariantRadioButton.isSelected = true
        viewBinding.customVariantRadioButton.isSelected = false
        viewBinding.customVariantGroup.visibility = View.GONE
        // The slider works in whole units: spasibo 300.7 gives max 300, and setting progress below
        // to max / 2 places it at 150.
        viewBinding.spasiboSlider.max = spasibo.toInt()
        viewBinding.spasiboSlider.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            @SuppressLint("SetTextI18n")
            override fun onProgressChanged(seek: SeekBar, progress: Int, fromUser: Boolean) {
                updatePaySpasiboTexts(progress, spasibo, remain)
                // The slider always refreshes both text fields, but it only pushes new input to
                // the view model while the custom variant is selected.
                if (viewBinding.customVariantRadioButton.isSelected) {
                    viewModel.onChangeUserInput(buildUserInput())
                }
            }

            override fun onStartTrackingTouch(seek: SeekBar) {
            }

            override fun onStopTrackingTouch(seek: SeekBar) {
            }
        })
        // Slider starts in the middle of the available bonuses
        viewBinding.spasiboSlider.progress = viewBinding.spasiboSlider.max / 2
        // SeekBar calls onProgressChanged only when progress actually changes, so this explicit
        // call fills the fields even when the midpoint equals the old progress.
        updatePaySpasiboTexts(viewBinding.spasiboSlider.progress, spasibo, remain)

        // With spasibo 0, both variants and the hint are hidden and only the no-bonuses label is
        // shown.
        val isVisible = spasibo > 0
        viewBinding.variantsHint.visibility = if (isVisible) View.VISIBLE else View.GONE
        viewBinding.spendAllVariant.visibility = if (isVisible) View.VISIBLE else View.GONE
        viewBinding.customVariant.visibility = if (isVisible) View.VISIBLE else View.GONE
        viewBinding.spasiboNoBonusesLabel.visibility = if (isVisible) View.GONE else View.VISIBLE

        // Sends the reset spend-all choice once, whichever variant was selected before.
        viewModel.onChangeUserInput(buildUserInput())
    }

    @SuppressLint("SetTextI18n")
    private fun updatePaySpasiboTexts(progress: Int, spasibo: Double, remain: Double) {
        viewBinding.payFromSpasiboLayout.editText?.setText(progress.toString())
        viewBinding.payFromCardLayout.editText?.setText(String.format("%.2f", spasibo + remain - progress))
    }

    override fun onUnbindPaymentMethod(position: Int) {
    }

    /**
     * The CVN and its validity are read back from the adapter in buildUserInput, so the arguments
     * here are not used directly.
     */
    override fun onChangeCvn(position: Int, cvn: String, isValid: Boolean) {
        viewModel.onChangeUserInput(buildUserInput())
    }

    override fun onSelectPaymentMethod(position: Int) {
        viewBinding.paymentCardRecyclerView.smoothScrollToPosition(position)
        // Passes the adapter's selected method id instead of the position, so the view model gets
        // the id of the card.
        viewModel.selectPaymentMethod(adapter.getSelectedMethodId())
    }

    /**
     * Takes a snapshot of the current UI: email from personal info (null if absent), the CVN
     * state, the slider progress and whether spend-all is selected. It must only be called once
     * the view is bound and the adapter is set.
     */
    private fun buildUserInput() = SpasiboViewModel.UserInput(
        personalInfo?.email,
        adapter.getCvn(),
        adapter.isCvnValid(),
        viewBinding.spasiboSlider.progress,
        viewBinding.spendAllVariantRadioButton.isSelected
    )

    /**
     * Creates only SpasiboViewModel; any other requested class throws IllegalStateException, and
     * the class check is what lets the unchecked cast to T hold.
     */
    class ViewModelFactory(
        private val application: Application,
        private val coordinator: PaymentCoordinator,
        private val amountToPay: Double,
        private val availableMethods: AvailableMethods
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T =
            if (modelClass != SpasiboViewModel::class.java) {
                throw IllegalStateException("Unknown view model")
            } else {
                SpasiboViewModel(
                    application,
                    coordinator,
                    amountToPay,
                    availableMethods
                ) as T
            }
    }

    /**
     * Implemented by the host, which supplies the validators and coordinator used at setup, the
     * cards and the select flag passed to init, and the bind screen opened on ShowBind.
     */
    interface SpasiboCallbacks : PaymentButtonCallbacks, PayCallbacks {
        val cardValidators: CardValidators
        val paymentCoordinator: PaymentCoordinator
        fun showSpasiboBindFragment()
        fun shouldSelectSpasiboCard(): Boolean
        fun getSpasiboCards(): List<PaymentCard>
    }

    companion object {
        private const val ARG_IS_BACK_BUTTON_ENABLED = "ARG_IS_BACK_BUTTON_ENABLED"
        private const val ARG_PAYMENT_DETAILS = "ARG_PAYMENT_DETAILS"
        private const val ARG_PERSONAL_INFO = "ARG_PERSONAL_INFO"

        /**
         * Stores all three values in the arguments bundle so they survive recreation; callbacks
         * are not included and must be set separately.
         */
        fun newInstance(
            isBackButtonEnabled: Boolean,
            paymentDetails: PaymentDetails,
            personalInfo: PersonalInfo
        ) = SpasiboFragment().apply {
            arguments = bundleOf(
                ARG_IS_BACK_BUTTON_ENABLED to isBackButtonEnabled,
                ARG_PAYMENT_DETAILS to paymentDetails,
                ARG_PERSONAL_INFO to personalInfo
            )
        }
    }
}
