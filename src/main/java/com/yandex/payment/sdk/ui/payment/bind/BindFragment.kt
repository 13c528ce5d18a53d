/*
 * Runs the card-binding payment screen. onCreate reads the setup from the arguments and builds a
 * BindViewModel around the host's PaymentCoordinator. onViewCreated then lays out the header,
 * personal-info section and save-card checkbox, and creates a BindCardDelegate that feeds card
 * validity into the view model. The view model's button, screen and web-view LiveData states are
 * observed and turned into BindCallbacks calls, since the host owns the pay button, web view and
 * payment result. setBindCallbacks must run before onCreate, which reads callbacks.
 */
package com.yandex.payment.sdk.ui.payment.bind

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.yandex.payment.sdk.R
import com.yandex.payment.sdk.databinding.PaymentsdkFragmentBindBinding
import com.yandex.payment.sdk.model.PaymentCoordinator
import com.yandex.payment.sdk.model.TextProviderHolder
import com.yandex.payment.sdk.model.data.PersonalInfo
import com.yandex.payment.sdk.model.data.PersonalInfoVisibility
import com.yandex.payment.sdk.ui.common.BindCardDelegate
import com.yandex.payment.sdk.ui.common.PaymentButtonCallbacks
import com.yandex.payment.sdk.ui.payment.common.PayCallbacks
import com.yandex.payment.sdk.ui.view.PaymentButtonView
import com.yandex.payment.sdk.ui.view.ProgressResultView
import com.yandex.payment.sdk.utils.applyAnimations
import com.yandex.payment.sdk.utils.applyAnimationsAndHideSoftKeyboard
import com.yandex.payment.sdk.utils.formatSum
import com.yandex.payment.sdk.utils.showSoftKeyboard
import shared.payment.sdk.core.model.Analytics
import shared.payment.sdk.core.model.CardValidators
import shared.payment.sdk.core.model.PaymentMethod
import shared.payment.sdk.core.model.PaymentOptions

internal class BindFragment : Fragment() {

    /**
     * Implemented by the host. It supplies the coordinator, validators and starting personal info,
     * and receives the personal info the user edits.
     */
    interface BindCallbacks : PaymentButtonCallbacks, PayCallbacks {
        val paymentCoordinator: PaymentCoordinator
        val cardValidators: CardValidators
        val personalInfo: PersonalInfo

        fun updatePersonalInfo(personalInfo: PersonalInfo)
    }

    private var isBackButtonEnabled: Boolean = false
    /**
     * Set only in onViewCreated and cleared in onStart, so the soft keyboard opens at most once
     * per fresh view.
     */
    private var shouldShowKeyboard: Boolean = false
    private var shouldShowSaveCard: Boolean = false
    /**
     * Has an effect only when the save-card checkbox is also shown.
     */
    private var showCharityLabel: Boolean = false
    private lateinit var viewBinding: PaymentsdkFragmentBindBinding
    private lateinit var viewModel: BindViewModel
    private lateinit var delegate: BindCardDelegate
    private lateinit var callbacks: BindCallbacks
    private lateinit var paymentSettings: PaymentOptions
    /**
     * Kept as the default when the arguments carry no visibility value.
     */
    private var personalInfoVisibility: PersonalInfoVisibility = PersonalInfoVisibility.createDefault()

    /**
     * Builds only BindViewModel, passing the host's coordinator so both work on the same payment;
     * any other requested class throws.
     */
    class ViewModelFactory constructor(private val coordinator: PaymentCoordinator) : ViewModelProvider.Factory {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return if (modelClass == BindViewModel::class.java) {
                // The unchecked cast matches T because modelClass was just compared to
                // BindViewModel.
                BindViewModel(coordinator) as T
            } else {
                throw IllegalStateException("Unknown view model")
            }
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they are removed with the view and added again
     * on the next onViewCreated. LiveData then replays the latest state to the new view.
     */
    private fun observeChanges() {
        viewModel.buttonState.observe(viewLifecycleOwner, { buttonState ->
            setButtonState(buttonState)
        })
        viewModel.screenState.observe(viewLifecycleOwner, { screenState ->
            setScreenState(screenState)
        })
        viewModel.webViewState.observe(viewLifecycleOwner, { webViewState ->
            setWebViewState(webViewState)
        })
    }

    private fun onBackButtonClick() {
        // The analytics back event is logged before the activity handles the back press.
        Analytics.events.bindScreenShowEvent().back()
        requireActivity().onBackPressed()
    }

    private fun setButtonState(state: BindViewModel.ButtonState) {
        when (state) {
            BindViewModel.ButtonState.Gone -> {
                callbacks.setPaymentButtonVisibility(isVisible = false)
            }
            BindViewModel.ButtonState.Disabled -> {
                callbacks.setPaymentButtonVisibility(isVisible = true)
                callbacks.setPaymentButtonState(PaymentButtonView.State.Disabled)
            }
            BindViewModel.ButtonState.Enabled -> {
                // Pushes the delegate's current personal info to the host before the button turns
                // active, so the host has it by the time pay can be tapped.
                updatePersonalInfo()
                callbacks.setPaymentButtonVisibility(isVisible = true)
                callbacks.setPaymentButtonState(PaymentButtonView.State.Enabled())
            }
        }
    }

    private fun setScreenState(state: BindViewModel.ScreenState) {
        // Runs on every screen state, Idle included, so each transition animates and the soft
        // keyboard is closed.
        applyAnimationsAndHideSoftKeyboard(
            viewBinding.root,
            requireView().rootView.findViewById(R.id.container_layout)
        )
        when (state) {
            BindViewModel.ScreenState.Idle -> {
                viewBinding.progressResultView.visibility = View.GONE
                viewBinding.headerView.visibility = View.VISIBLE
                viewBinding.scrollView.visibility = View.VISIBLE
            }
            BindViewModel.ScreenState.Loading -> {
                // The host is told that payment started, and the form is swapped for the progress
                // view.
                callbacks.onPayStart()
                viewBinding.progressResultView.visibility = View.VISIBLE
                viewBinding.progressResultView.setState(
                    ProgressResultView.State.Loading(
                        TextProviderHolder.getTextProvider().getPaymentLoading()
                    )
                )
                viewBinding.headerView.visibility = View.GONE
                viewBinding.scrollView.visibility = View.GONE
            }
            BindViewModel.ScreenState.SuccessPay -> {
                // Success and error both close any open web view, then pass the result to the
                // host; this fragment's own views are left as they are.
                callbacks.hideWebView()
                callbacks.onPaySuccess(TextProviderHolder.getTextProvider().getPaymentSuccess())
            }
            is BindViewModel.ScreenState.Error -> {
                callbacks.hideWebView()
                callbacks.onPayFailure(state.error)
            }
        }
    }

    private fun setWebViewState(state: BindViewModel.WebViewState) {
        when (state) {
            is BindViewModel.WebViewState.Hidden -> {
                callbacks.hideWebView()
            }
            is BindViewModel.WebViewState.Shown -> {
                callbacks.showWebView(state.url)
            }
        }
    }

    private fun updatePersonalInfo() {
        callbacks.updatePersonalInfo(delegate.personalInfo)
    }

    /**
     * Must be called before onCreate, because onCreate reads callbacks.paymentCoordinator and an
     * unset lateinit would throw.
     */
    internal fun setBindCallbacks(callbacks: BindCallbacks) {
        this.callbacks = callbacks
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        isBackButtonEnabled = args.getBoolean(ARG_IS_BACK_BUTTON_ENABLED)
        shouldShowSaveCard = args.getBoolean(ARG_SHOULD_SHOW_SAVE_CARD)
        personalInfoVisibility =
            args.getParcelable(ARG_PERSONAL_INFO_VISIBILITY) ?: personalInfoVisibility
        // The `!!` throws if the settings are absent; newInstance always puts them in.
        paymentSettings = args.getParcelable<Parcelable>(ARG_PAYMENT_SETTINGS)!! as PaymentOptions
        showCharityLabel = args.getBoolean(ARG_SHOW_CHARITY_LABEL)
        val coordinator = callbacks.paymentCoordinator
        // With this fragment as owner, a recreated fragment gets the existing model back, so the
        // factory runs only when none exists yet.
        viewModel = ViewModelProvider(this, ViewModelFactory(coordinator))[BindViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = PaymentsdkFragmentBindBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The flag is cleared before showing the keyboard. onStart also runs on later restarts, so
        // without the reset the keyboard would reopen each time.
        if (shouldShowKeyboard) {
            shouldShowKeyboard = false
            viewBinding.cardNumberView.focusableInput?.let { showSoftKeyboard(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // More than one back-stack entry means there is an earlier screen to return to; with a
        // count of 1 no back button appears. Which button is shown depends on whether the
        // personal-info section heads the screen.
        if (isBackButtonEnabled && parentFragmentManager.backStackEntryCount > 1) {
            if (personalInfoVisibility.shouldShowAnything()) {
                viewBinding.personalInfoBackButton.visibility = View.VISIBLE
                viewBinding.personalInfoBackButton.setOnClickListener {
                    onBackButtonClick()
                }
            } else {
                viewBinding.paymethodBackButton.visibility = View.VISIBLE
                viewBinding.paymethodBackButton.setOnClickListener {
                    onBackButtonClick()
                }
            }
        } else {
            // Taken when back is disabled or there is nothing to go back to.
            viewBinding.headerView.setBackButton(isBackButton = false)
            viewBinding.paymethodBackButton.visibility = View.GONE
        }
        viewBinding.headerView.setTitleText(null)

        viewBinding.paymethodTitle.visibility = View.VISIBLE
        viewBinding.paymethodTitle.text = getString(R.string.paymentsdk_header_title)
        if (personalInfoVisibility.shouldShowAnything()) {
            viewBinding.personalInfoTitle.visibility = View.VISIBLE
            viewBinding.personalInfoTitle.text = getString(R.string.paymentsdk_personal_label)
            viewBinding.personalInfoView.visibility = View.VISIBLE
            viewBinding.personalInfoView.setPersonalInfoVisibility(personalInfoVisibility)
            // The personal-info section sits above the payment method, so only its back button may
            // show.
            viewBinding.paymethodBackButton.visibility = View.GONE
        } else {
            viewBinding.personalInfoBackButton.visibility = View.GONE
            viewBinding.personalInfoTitle.visibility = View.GONE
            viewBinding.personalInfoView.visibility = View.GONE
        }

        viewBinding.saveCheckbox.visibility = if (shouldShowSaveCard) View.VISIBLE else View.GONE
        // The charity label reacts only when both flags are set: checking "save" hides the label
        // and unchecking shows it again.
        if (shouldShowSaveCard && showCharityLabel) {
            viewBinding.saveCheckbox.setOnCheckedChangeListener { _, isChecked ->
                applyAnimations(
                    viewBinding.root,
                    requireView().rootView.findViewById(R.id.container_layout)
                )
                viewBinding.charityLabel.visibility = if (isChecked) View.GONE else View.VISIBLE
            }
        }

        val cardValidators = callbacks.cardValidators
        val personalInfo = callbacks.personalInfo
        // The delegate works on this fragment's root view. Each validity change goes to the view
        // model, which drives buttonState; the PaymentMethod argument is ignored.
        delegate = BindCardDelegate(
            bindCardView = view,
            validateResultUpdate = { isValid: Boolean, _: PaymentMethod ->
                viewModel.setValidateResult(isValid)
            },
            cardValidators = cardValidators,
            personalInfo = personalInfo
        )
        val payButtonTitle = getString(R.string.paymentsdk_pay_title)
        val price = formatSum(requireContext(), paymentSettings)
        callbacks.setPaymentButtonText(payButtonTitle, price)
        // The card and email are read when the button is clicked, not here, so the pay action
        // always uses what is currently entered.
        callbacks.setPaymentButtonAction {
            viewModel.onPayClick(delegate.buildCard(), viewBinding.personalInfoView.emailView.email)
        }
        callbacks.setLicenseVisibility(isVisible = true)
        // A null savedInstanceState means first creation rather than a restore. The keyboard is
        // queued only when no personal-info fields are shown, leaving the card number as the first
        // input.
        if (savedInstanceState == null && !personalInfoVisibility.shouldShowAnything()) {
            shouldShowKeyboard = true
        }
        // Called last, so delegate and callbacks are ready before the first replayed state is
        // applied.
        observeChanges()
    }

    companion object {
        private const val ARG_IS_BACK_BUTTON_ENABLED = "ARG_IS_BACK_BUTTON_ENABLED"
        private const val ARG_SHOULD_SHOW_SAVE_CARD = "ARG_SHOULD_SHOW_SAVE_CARD"
        private const val ARG_PERSONAL_INFO_VISIBILITY = "ARG_PERSONAL_INFO_VISIBILITY"
        private const val ARG_PAYMENT_SETTINGS = "ARG_PAYMENT_SETTINGS"
        private const val ARG_SHOW_CHARITY_LABEL = "ARG_SHOW_CHARITY_LABEL"

        /**
         * Stores every option in the fragment arguments under the keys onCreate reads, so the
         * values survive the fragment being recreated.
         */
        fun newInstance(
            isBackButtonEnabled: Boolean,
            shouldShowSaveCard: Boolean,
            personalInfoVisibility: PersonalInfoVisibility,
            paymentSettings: PaymentOptions,
            showCharityLabel: Boolean
        ): BindFragment =
            BindFragment().apply {
                arguments = bundleOf(
                    ARG_IS_BACK_BUTTON_ENABLED to isBackButtonEnabled,
                    ARG_SHOULD_SHOW_SAVE_CARD to shouldShowSaveCard,
                    ARG_PERSONAL_INFO_VISIBILITY to personalInfoVisibility,
                    ARG_PAYMENT_SETTINGS to paymentSettings,
                    ARG_SHOW_CHARITY_LABEL to showCharityLabel
                )
            }
    }
}
