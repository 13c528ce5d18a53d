/*
 * Shows a card-entry screen for binding a card to Spasibo bonuses, accepting SberBank cards only.
 * The host must hand over callbacks through setSpasiboBindCallbacks before onCreate runs, because
 * onCreate uses them to build the view model through ViewModelFactory. In onViewCreated the
 * fragment sets up the header and the host's shared payment button. It also creates a
 * BindCardDelegate whose validation results go to the view model. It then observes the view
 * model's screen and button LiveData to drive the UI. Pressing the button builds the card, hands
 * it to addSpasiboCard and leaves the screen.
 */
package com.yandex.payment.sdk.ui.payment.spasibo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.yandex.payment.sdk.R
import com.yandex.payment.sdk.databinding.PaymentsdkFragmentBindBinding
import com.yandex.payment.sdk.model.PaymentCoordinator
import com.yandex.payment.sdk.ui.common.BindCardDelegate
import com.yandex.payment.sdk.ui.common.PaymentButtonCallbacks
import com.yandex.payment.sdk.ui.payment.common.PayCallbacks
import com.yandex.payment.sdk.ui.view.PaymentButtonView
import com.yandex.payment.sdk.utils.applyAnimationsAndHideSoftKeyboard
import com.yandex.xplat.payment.sdk.BankName
import com.yandex.xplat.payment.model.Analytics
import com.yandex.xplat.payment.model.CardValidators
import com.yandex.xplat.payment.model.PaymentCard

internal class SpasiboBindFragment : Fragment() {

    companion object {
        private const val ARG_SHOULD_SHOW_SAVE_CARD = "ARG_SHOULD_SHOW_SAVE_CARD"

        /**
         * The flag goes into the arguments bundle so a re-created fragment gets it back in
         * onCreate. Without arguments, requireArguments throws.
         */
        fun newInstance(shouldShowSaveCard: Boolean): SpasiboBindFragment {
            return SpasiboBindFragment().apply {
                arguments = bundleOf(
                    ARG_SHOULD_SHOW_SAVE_CARD to shouldShowSaveCard
                )
            }
        }
    }

    private var shouldShowSaveCard: Boolean = false
    private lateinit var viewBinding: PaymentsdkFragmentBindBinding
    /**
     * Not kept in the arguments, so every new instance needs setSpasiboBindCallbacks before
     * onCreate. Otherwise reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var callbacks: SpasiboBindCallbacks

    private lateinit var viewModel: SpasiboBindViewModel
    private lateinit var delegate: BindCardDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shouldShowSaveCard = requireArguments().getBoolean(ARG_SHOULD_SHOW_SAVE_CARD)
        // The provider is scoped to this fragment's own viewModelStore. The factory is called only
        // when that store holds no SpasiboBindViewModel yet, so an existing instance and its
        // coordinator are reused.
        val factory = ViewModelFactory(callbacks.paymentCoordinator)
        viewModel = ViewModelProvider(viewModelStore, factory)[SpasiboBindViewModel::class.java]

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = PaymentsdkFragmentBindBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val sessionParentFragmentManager = parentFragmentManager
        // The back button shows only when the parent stack has a screen below this one. For
        // example, a count of 2 shows it and a count of 1 hides it.
        if (sessionParentFragmentManager.backStackEntryCount > 1) {
            viewBinding.paymethodBackButton.visibility = View.VISIBLE
            viewBinding.paymethodBackButton.setOnClickListener {
                Analytics.events.backButtonClicked().report()
                requireActivity().onBackPressed()
            }
        } else {
            viewBinding.headerView.setBackButton(false)
            viewBinding.paymethodBackButton.visibility = View.GONE
        }
        viewBinding.headerView.setTitleText(null)

        viewBinding.personalInfoBackButton.visibility = View.GONE
        viewBinding.personalInfoTitle.visibility = View.GONE
        viewBinding.personalInfoView.visibility = View.GONE

        viewBinding.paymethodTitle.visibility = View.VISIBLE
        viewBinding.paymethodTitle.text = getString(R.string.paymentsdk_spasibo_add_card)

        viewBinding.saveCheckbox.isVisible = shouldShowSaveCard

        // On every validation result, the validity and a freshly built card go to onValidationEnd.
        // The view model turns these into the button state observed below.
        delegate = BindCardDelegate(
            view,
            { isValid, _ -> viewModel.onValidationEnd(isValid, delegate.buildCard()) },
            callbacks.cardValidators,
            null,
            supportSberBank = true,
            bankName = BankName.SberBank
        )

        callbacks.setPaymentButtonText(getString(R.string.paymentsdk_spasibo_add_card))
        callbacks.setPaymentButtonAction {
            onBindSpasiboCardClick()
        }
        callbacks.setLicenseVisibility(false)

        // init runs before the observers attach. The observers use viewLifecycleOwner, so they
        // detach when the view is destroyed while the view model lives on.
        viewModel.init()
        observeChanges()
    }

    private fun observeChanges() {
        viewModel.screenStateViewModel.observe(viewLifecycleOwner) { setScreenState(it) }
        viewModel.buttonStateViewModel.observe(viewLifecycleOwner) { setButtonState(it) }
    }

    /**
     * The card is built from the current input at click time, not from the last validation. The
     * back press then closes this screen after the host receives the card.
     */
    private fun onBindSpasiboCardClick() {
        val card = delegate.buildCard()
        callbacks.addSpasiboCard(card)
        requireActivity().onBackPressed()
    }

    /**
     * The payment button is shared with the host. So each visible state sets visibility, text and
     * button state together rather than relying on what an earlier state left behind.
     */
    private fun setButtonState(state: SpasiboBindViewModel.ButtonState) {
        when (state) {
            is SpasiboBindViewModel.ButtonState.Gone -> callbacks.setPaymentButtonVisibility(false)
            is SpasiboBindViewModel.ButtonState.Enabled -> {
                callbacks.setPaymentButtonVisibility(true)
                callbacks.setPaymentButtonText(getString(R.string.paymentsdk_spasibo_add_card))
                callbacks.setPaymentButtonState(PaymentButtonView.State.Enabled())
            }
            is SpasiboBindViewModel.ButtonState.Loading -> {
                callbacks.setPaymentButtonVisibility(true)
                callbacks.setPaymentButtonText(getString(R.string.paymentsdk_spasibo_bonuses_checking))
                callbacks.setPaymentButtonState(PaymentButtonView.State.Loading)
            }
            is SpasiboBindViewModel.ButtonState.Disabled -> {
                callbacks.setPaymentButtonVisibility(true)
                callbacks.setPaymentButtonText(getString(R.string.paymentsdk_spasibo_not_sberbank_error))
                callbacks.setPaymentButtonState(PaymentButtonView.State.Disabled)
            }
        }
    }

    private fun setScreenState(state: SpasiboBindViewModel.ScreenState) {
        // The animation and keyboard hiding run on every screen-state change, before the
        // visibility switch. They target container_layout, which is found from the window's root
        // view rather than this fragment's view.
        viewBinding.root.applyAnimationsAndHideSoftKeyboard(
            requireView().rootView.findViewById<ViewGroup>(R.id.container_layout)
        )
        when (state) {
            is SpasiboBindViewModel.ScreenState.Idle -> {
                viewBinding.progressResultView.visibility = View.GONE
                viewBinding.headerView.visibility = View.VISIBLE
                viewBinding.scrollView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Builds only SpasiboBindViewModel, passing in the coordinator; any other requested class
     * throws IllegalStateException.
     */
    class ViewModelFactory(
        private val coordinator: PaymentCoordinator,
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return when (modelClass) {
                SpasiboBindViewModel::class.java -> {
                    SpasiboBindViewModel(coordinator) as T
                }
                else -> {
                    throw IllegalStateException("Unknown view model")
                }
            }
        }
    }

    internal fun setSpasiboBindCallbacks(callbacks: SpasiboBindCallbacks) {
        this.callbacks = callbacks
    }

    /**
     * The host implements this contract. It provides the validators for the card form, the
     * coordinator for the view model, and the sink for the finished card.
     */
    interface SpasiboBindCallbacks : PaymentButtonCallbacks, PayCallbacks {
        val cardValidators: CardValidators
        val paymentCoordinator: PaymentCoordinator

        fun addSpasiboCard(card: PaymentCard)
    }
}
