/*
 * Runs a checkout screen for booking a doctor visit, shaped by one of three argument kinds read
 * from the fragment arguments in onCreate. onViewReady branches on that kind. Platform and service
 * doctors get a doctor card, a price sheet and a confirm button whose click builds a payment
 * payload and then either opens the wallet screen or finishes at once. Appointment editing gets
 * save and cancel buttons instead. The presenter holds the selected slot and receives wallet
 * results, and finishWithWalletResult turns them into a result for the hosting CheckoutActivity.
 * Every change to the confirm button and progress bar goes through ActionButtonState and
 * updateActionButton.
 */
package ru.yandex.med.ui.checkout

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.ui.base2.BaseFragment
import app.di5.UiComponent
import javax.inject.Inject
import payment.PaymentMethod
import payment.PaymentMethodHolder
import app.pdf.PdfDocumentOpener
import app.payment2.PriceBottomSheet
import app.res.ColorIds
import app.res.StringIds
import app.res.ViewIds2
import ru.yandex.med.commons.time.TimeFormatter
import ru.yandex.med.entity.SessionType
import ru.yandex.med.implementation.MedicineApplication
import ru.yandex.med.implementation.mappers.SessionMediaTypeMapper
import ru.yandex.med.schedule.network.AppointmentConflictException
import ru.yandex.med.schedule.ui.slots.DoctorSlotPicker
import ru.yandex.med.schedule.ui.slots.DoctorSlotPickerFactory
import ru.yandex.med.schedule.ui.slots.SlotPickerArguments
import ru.yandex.med.wallet.ui.WalletActivity
import ru.yandex.telemed.implementation.mapper.ParamMapper
import ru.yandex.med.http_client.entity.error.NetworkException
import app.schedule.DoctorScheduleSlot
import app.schedule.toSlot
import ui.sessiontype.SessionTypePresenter
import ui.sessiontype.SessionTypeView
import ui.scroll2.ToolbarElevationController
import ui.helpers.TextViewUtils
import ui.helpers.ViewVisibilityUtils
import payment.view.PaymentPayloads
import app.di.WalletFacade
import app.payment.WalletResult

/**
 * Acts as the view for both the session-type presenter and the checkout presenter, which call back
 * into the overridden view methods below.
 */
class CheckoutFragment : BaseFragment(), SessionTypeView, CheckoutView {

    /**
     * Its paymentMethod decides in setupPaymentButton whether the confirm button gets a click
     * handler at all.
     */
    @Inject
    lateinit var walletPreferences: PaymentMethodHolder

    /**
     * Creates a new slot picker sheet on every tap of the info container.
     */
    @Inject
    lateinit var doctorSlotPickerFactory: DoctorSlotPickerFactory

    /**
     * Turns the chosen session type into the media type sent in the service-doctor payload.
     */
    @Inject
    lateinit var sessionTypeMapper: SessionMediaTypeMapper

    /**
     * Starts with every flag false, so without changes updateActionButton shows the progress bar
     * and disables confirm.
     */
    private var actionButtonState = ActionButtonState()

    /**
     * Set once in onCreate; onViewReady, finishWithWalletResult and startWalletPayment each branch
     * on its kind.
     */
    private lateinit var args: CheckoutArguments
    /**
     * Filled by the application component, then passed to the UI component in setupComponent for
     * its own injection.
     */
    @Inject
    lateinit var presenter: CheckoutPresenter

    @Inject
    lateinit var sessionTypePresenter: SessionTypePresenter
    /**
     * Assigned in initViews; every view lookup in this class goes through it, so it must be set
     * before onViewReady runs.
     */
    private lateinit var viewHolder: CheckoutViews
    /**
     * Created in onCreate so onViewReady can load prices into it before any click shows it.
     */
    private lateinit var modalPaymentType: PriceBottomSheet

    /**
     * Throws ClassCastException if the fragment is hosted by any other activity type.
     */
    private val checkoutActivity get() = requireActivity() as CheckoutActivity

    override fun getLayoutResId() = ViewIds2.fragmentCheckout
    override fun onViewReady(savedInstanceState: Bundle?) {
        ToolbarElevationController.create(viewHolder.toolbar).attachToScrollView(viewHolder.scrollView)
        viewHolder.toolbar.setNavigationOnClickListener {
            sessionTypePresenter.onBackPressed()
        }
        // Each argument kind sets up its own cards, slot picker and buttons; the when covers all
        // three kinds.
        when (val a = args) {
            is CheckoutArguments.PlatformDoctorArguments -> initPlatformSpecificViews(a)
            is CheckoutArguments.ServiceDoctorArguments -> initServiceSpecificViews(a)
            is CheckoutArguments.AppointmentEditArguments -> showPlatformDoctor(a)
        }
        // Runs after the branch so the button reflects whatever state the branch left, including
        // the initial all-false state.
        updateActionButton()
        bindAdsAgreementLink()
        bindLegalLink()
    }

    /**
     * Injection runs in two steps: the application component fills this fragment's fields, then
     * the given UI component fills the two presenters. The order matters because the presenter
     * instances only exist after the first step.
     */
    override fun setupComponent(component: UiComponent) {
        super.setupComponent(component)
        MedicineApplication.getComponentInstance().injectCheckoutFragment(this)
        component.injectCheckoutPresenter(presenter)
        component.injectSessionTypePresenter(sessionTypePresenter)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the wallet request is handled; other request codes are ignored after the super
        // call.
        when (requestCode) {
            REQUEST_CODE_WALLET_PAYMENT -> if (resultCode == Activity.RESULT_OK) {
                // An OK result with no data, or data without a wallet result, does nothing here.
                data?.let {
                    WalletActivity.getWalletResult(data)?.let { walletResult ->
                        presenter.onWalletResult(walletResult)
                    }
                }
            } else if (resultCode == RESULT_CODE_WALLET_ERROR) {
                // A null error, or an error of any type other than the two below, shows nothing.
                when (val error = data?.let { WalletActivity.getWalletError(it) }) {
                    is AppointmentConflictException -> {
                        // The booked slot is no longer free, so the selection is cleared and the
                        // user must pick another one.
                        presenter.clearSelectedSlot()
                    }
                    is NetworkException -> {
                        // Only this error code shows the active-session message. Other network
                        // errors from the wallet show a general payment error.
                        if (error.code == "chat_session:patient_has_active_session") {
                            showMessage(
                                getString(StringIds.paymentErrorTitle),
                                getString(StringIds.activeSessionMessage, SUPPORT_EMAIL),
                                null
                            )
                        } else {
                            showMessage(getString(StringIds.paymentErrorTitle), null)
                        }
                    }
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // The message includes the support address through a format argument in the string
                // resource.
                showMessage(
                    getString(StringIds.paymentErrorTitle),
                    getString(StringIds.paymentCancelledMessage, SUPPORT_EMAIL),
                    null
                )
            }
        }
    }

    /**
     * Builds the activity result for the argument kind. For a platform doctor with no slot
     * selected, it shows the no-slot error and the activity stays open. For a service doctor, it
     * uses the session type chosen at that moment.
     */
    override fun finishWithWalletResult(walletResult: WalletResult) {
        val result = when (val a = args) {
            is CheckoutArguments.PlatformDoctorArguments -> {
                val slot = presenter.getSelectedSlot()
                if (slot == null) {
                    showNoSlotSelectedError()
                    return
                }
                CheckoutAction.PlatformDoctorResult(walletResult = walletResult, selectedSlot = slot)
            }
            is CheckoutArguments.ServiceDoctorArguments -> {
                CheckoutAction.ServiceDoctorResult(
                    walletResult = walletResult,
                    sessionType = sessionTypePresenter.sessionType
                )
            }
            is CheckoutArguments.AppointmentEditArguments -> {
                // Editing an appointment never uses the wallet, so reaching this path only closes
                // the activity as canceled.
                this.checkoutActivity.finishWithResultCode(Activity.RESULT_CANCELED)
                return
            }
        }
        this.checkoutActivity.finishWithResult(result)
    }

    private fun initPlatformSpecificViews(
        args: CheckoutArguments.PlatformDoctorArguments
    ) {
        // A paid doctor starts with hasPaymentMethod false in setupPaymentButton. An unpaid doctor
        // starts with it true.
        val hasWallet = args.doctorInfo.isPaid
        val price = args.doctorInfo.priceInfo.actualPriceText

        // The provider uses !! on the selected slot; startWalletPayment checks for a null slot
        // before it calls the provider.
        setupPaymentButton(hasWallet, price) {
            PaymentPayloads.PlatformDoctorData(
                args.doctorInfo.contractId,
                presenter.getSelectedSlot()!!,
                "ewapi"
            )
        }
        addDoctorCard(
            CheckoutServiceInfoViewParams(
                avatar = args.doctorInfo.doctor.avatar,
                displayAvatar = true,
                title = args.doctorInfo.doctor.name,
                description = args.doctorInfo.taxonomy.caption,
                price = args.doctorInfo.priceInfo.actualPriceText,
                discountPercent = args.doctorInfo.priceInfo.discountPercentText,
                oldPrice = args.doctorInfo.priceInfo.oldPriceText
            )
        )
        // Prices are loaded now so the sheet already holds them when the confirm click opens it.
        modalPaymentType.updatePrices(args.doctorInfo.annotatedPriceList)
        // The picker row appears only when both ids are present; see initSlotPicker.
        initSlotPicker(
            doctorId = args.doctorInfo.doctor.medicalId,
            serviceId = args.doctorInfo.service?.id,
            selectedSlot = args.selectedSlot
        )
    }

    /**
     * Each call appends another card to the container, so each branch calls it exactly once.
     */
    private fun addDoctorCard(doctorService: CheckoutServiceInfoViewParams) {
        val target: ViewGroup = viewHolder.paymentContainer
        CheckoutServiceInfoPresenter(checkoutActivity).let { paymentInformationPresenter ->
            target.addView(paymentInformationPresenter.createView(target, doctorService))
        }
    }

    private fun initServiceSpecificViews(
        args: CheckoutArguments.ServiceDoctorArguments
    ) {
        val hasWallet = args.selectedService.isPaymentMethodRequired
        val price = args.selectedServiceViewData.price
        // The provider reads sessionTypePresenter.sessionType when it is called, so it reflects
        // the radio chosen at click time.
        setupPaymentButton(hasWallet, price) {
            PaymentPayloads.GarvavoDoctorData(
                args.selectedService.id,
                args.selectedService.price.toDouble(),
                args.profile.profileId,
                ParamMapper.toParamValue(
                    sessionTypeMapper.toMediaType(sessionTypePresenter.sessionType)
                ),
                args.subject?.id,
                null
            )
        }

        val data = args.selectedServiceViewData
        // Card without avatar, description or discount: only title, price and old price are
        // passed.
        addDoctorCard(
            CheckoutServiceInfoViewParams(
                title = data.title,
                price = data.price,
                oldPrice = data.oldPrice
            )
        )
        modalPaymentType.updatePrices(args.selectedService.annotatedPriceList)
        // The session-type radios appear only for service doctors.
        setupSessionTypes(args.disabledTypes)
    }

    /**
     * Maps the second radio to TEXT, the first to VIDEO and the third to AUDIO. The disable
     * methods below use the same mapping. Any other checked id throws.
     */
    private fun setupSessionTypes(disabledTypes: Set<SessionType>) {
        val sessionTypes = disabledTypes.toList()
        sessionTypePresenter.showSessionTypes(sessionTypes)
        viewHolder.deliveryContainer.visibility = View.VISIBLE
        viewHolder.secondRadio.setText(StringIds.sessionTypeText)
        viewHolder.firstRadio.setText(StringIds.sessionTypeVideo)
        viewHolder.thirdRadio.setText(StringIds.sessionTypeAudio)
        // The listener is attached before the first child is checked, so an initial check made
        // through the group reaches setSessionType.
        viewHolder.paymentTypeGroup.setOnCheckedChangeListener { _, id ->
            val type = when (id) {
                viewHolder.secondRadio.id -> {
                    SessionType.TEXT
                }
                viewHolder.firstRadio.id -> {
                    SessionType.VIDEO
                }
                viewHolder.thirdRadio.id -> {
                    SessionType.AUDIO
                }
                else -> {
                    throw IllegalStateException("Unknown session type")
                }
            }
            sessionTypePresenter.setSessionType(type)
        }
        ViewVisibilityUtils.checkFirstChild(viewHolder.paymentTypeGroup)
    }

    /**
     * GONE, rather than INVISIBLE, lets the layout close the gap when the promo checkbox is
     * hidden.
     */
    override fun setPromoAgreementVisible(visible: Boolean) {
        viewHolder.checkboxContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * A null slot, for example after a conflict clears it, puts the hint back in place of the
     * formatted time.
     */
    override fun onSlotSelected(slot: DoctorScheduleSlot?) {
        viewHolder.infoText.text = if (slot != null) {
            TimeFormatter.formatRelativeToNow(
                slot.start.timeInMillis,
                TimeFormatter.HumanReadableDateParams()
            )
        } else {
            getString(StringIds.selectSlotHint)
        }
    }

    override fun showSlotConflictError() {
        showMessage(getString(StringIds.loadError), null)
    }

    override fun showNoSlotSelectedError() {
        showMessage(getString(StringIds.noSlotError), null)
    }

    /**
     * Each pause hands any wallet result the presenter still holds back for delivery.
     */
    override fun onPause() {
        super.onPause()
        presenter.sendPendingWalletResult()
    }

    override fun disableChatType() {
        disableType(viewHolder.secondRadio)
    }

    override fun disableVideoType() {
        disableType(viewHolder.firstRadio)
    }

    override fun disableAudioType() {
        disableType(viewHolder.thirdRadio)
    }

    /**
     * Candidates are tried in the order first, second, third (video, text, audio). If none is
     * still enabled, the disabled radio stays checked.
     */
    private fun disableType(radio: RadioButton) {
        radio.isEnabled = false
        // A checked type that gets disabled passes the choice to the first type still enabled.
        if (radio.isChecked) {
            listOf(viewHolder.firstRadio, viewHolder.secondRadio, viewHolder.thirdRadio)
                .firstOrNull { it.isEnabled }
                ?.let { viewHolder.paymentTypeGroup.check(it.id) }
        }
    }

    override fun startVideoAnimation() {
    }

    private fun startWalletPayment(
        walletDataProvider: () -> PaymentPayloads,
        isCardRequired: Boolean,
        paymentMethodId: String
    ) {
        // The provider is called again inside each branch, so it reads the slot and session type
        // at click time. For a platform doctor with no slot selected yet, the no-slot error is
        // shown instead. Any result that is not GarvavoDoctorData is cast to PlatformDoctorData;
        // only that one carries the payment method.
        if (args is CheckoutArguments.PlatformDoctorArguments && presenter.getSelectedSlot() == null) {
            showNoSlotSelectedError()
            return
        }
        // GarvavoDoctorData is passed on unchanged; only the platform payload gets the chosen
        // payment method id.
        val paymentPayloads = when (walletDataProvider()) {
            is PaymentPayloads.GarvavoDoctorData -> walletDataProvider()
            else -> {
                (walletDataProvider() as PaymentPayloads.PlatformDoctorData)
                    .let { PaymentPayloads.PlatformDoctorData(it.contractId, it.slot, paymentMethodId) }
            }
        }
        // Session types may be reloaded before the wallet opens or checkout finishes; see
        // refreshSessionType.
        refreshSessionType()
        if (isCardRequired) {
            checkoutActivity.startActivityForResult(
                WalletFacade.createIntent(checkoutActivity, paymentPayloads),
                REQUEST_CODE_WALLET_PAYMENT
            )
        } else {
            // When no card is required, the wallet screen is skipped and WalletCancelError goes
            // straight to finishWithWalletResult, so checkout still finishes with a result.
            finishWithWalletResult(WalletResult.WalletCancelError)
        }
    }

    /**
     * Reloads session types only when the checkbox is both shown and checked. A hidden checkbox is
     * ignored even if it is checked.
     */
    private fun refreshSessionType() {
        if (viewHolder.checkBox.visibility == View.VISIBLE && viewHolder.checkBox.isChecked) {
            sessionTypePresenter.loadSessionTypes()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.modalPaymentType = PriceBottomSheet()
        val extras = arguments
        // The !! throws if the fragment was built without newInstance, because only newInstance
        // stores the arguments under this key.
        this.args = extras?.getParcelable<CheckoutArguments>(EXTRA_ARGS)!!
    }

    /**
     * Makes linkText inside summaryText clickable in the link color. A tap opens the PDF only when
     * the host is an AppCompatActivity; otherwise the tap does nothing.
     */
    fun bindAdsAgreementLink() {
        val linkText = getString(StringIds.adsAgreementLinkText)
        val color = ContextCompat.getColor(requireContext(), ColorIds.linkColor)
        val legalUrl = "https://legal.example/docs/ads_agreement.pdf"

        TextViewUtils.linkText(viewHolder.summaryText, linkText, color) {
            (requireActivity() as? AppCompatActivity)?.also { activity ->
                PdfDocumentOpener.open(activity, legalUrl)
            }
        }
    }

    /**
     * Same as bindAdsAgreementLink but for titleText and a different document.
     */
    fun bindLegalLink() {
        val linkText = getString(StringIds.legalLinkText)
        val color = ContextCompat.getColor(requireContext(), ColorIds.linkColor)
        val legalUrl = "https://legal.example/docs/health_list.pdf"

        TextViewUtils.linkText(viewHolder.titleText, linkText, color) {
            (requireActivity() as? AppCompatActivity)?.also { activity ->
                PdfDocumentOpener.open(activity, legalUrl)
            }
        }
    }

    /**
     * Called by the presenter after a save; the hosting activity receives the update result
     * object.
     */
    override fun onAppointmentSave() {
        this.checkoutActivity.finishWithResult(UpdateAppointment)
    }

    /**
     * Called by the presenter after a cancel; finishes with the cancel result object.
     */
    override fun onAppointmentCancel() {
        this.checkoutActivity.finishWithResult(CancelAppointment)
    }

    override fun initViews(view: View) {
        viewHolder = CheckoutViews(view)
    }

    /**
     * Setting isExternalPay enables the confirm button whatever the other flags hold. The click
     * path depends on the price text.
     */
    @SuppressLint("StringFormatInvalid")
    private fun initExternalWallet(isCardRequired: Boolean, priceText: String, walletDataProvider: () -> PaymentPayloads) {
        setActionButtonState(actionButtonState.copy(isExternalPay = true))

        // A zero price skips the price sheet and pays with a fixed method id. Any other price
        // opens the sheet, and the method id the user picks there is passed on.
        if (priceText == "0\u20BD") {
            viewHolder.confirmButton.text = getString(StringIds.confirmFreeAppointment)
            viewHolder.confirmButton.setOnClickListener {
                startWalletPayment(walletDataProvider, isCardRequired, "vwapi")
            }
        } else {
            viewHolder.confirmButton.text = getString(StringIds.payAppointment)
            viewHolder.confirmButton.setOnClickListener {
                modalPaymentType.show(parentFragmentManager, "ModalPaymentType")
                // The handler is set again on every click, so each new handler replaces the
                // previous one.
                modalPaymentType.setPaymentHandler { paymentMethodId ->
                    startWalletPayment(walletDataProvider, isCardRequired, paymentMethodId)
                }
            }
        }
    }

    private fun showPlatformDoctor(a: CheckoutArguments.AppointmentEditArguments) {
        // Set before the early return, so save and cancel in the presenter can use the
        // appointment. Without extended info, though, no card, picker or button handlers are set
        // up.
        presenter.appointment = a.appointment
        val extended = a.appointment.extendedInfo ?: return
        addDoctorCard(
            CheckoutServiceInfoViewParams(
                avatar = extended.doctor.avatar,
                displayAvatar = true,
                title = extended.doctor.name!!,
                description = extended.specialty.caption,
                price = extended.currentPriceText,
                discountPercent = extended.priceDiscountText,
                oldPrice = extended.oldPriceText
            )
        )
        initSlotPicker(
            doctorId = extended.doctor.medicalId,
            serviceId = extended.service.id,
            selectedSlot = a.appointment.toSlot(),
        )
        // A fresh state rather than a copy: hasPaymentMethod and textLoaded both true enable
        // confirm and hide the progress bar.
        setActionButtonState(
            ActionButtonState(
                hasPaymentMethod = true,
                textLoaded = true
            )
        )
        viewHolder.confirmButton.text = getString(StringIds.saveAppointment)
        viewHolder.cancelButton.visibility = View.VISIBLE
        viewHolder.cancelButton.text = getString(StringIds.cancelAppointment)
        viewHolder.confirmButton.setOnClickListener {
            presenter.saveAppointment()
        }
        viewHolder.cancelButton.setOnClickListener {
            presenter.cancelAppointment()
        }
    }

    /**
     * The row and picker appear only when both ids are non-null. Otherwise the row is hidden and
     * the presenter's slot is left as it was.
     */
    private fun initSlotPicker(
        doctorId: String?,
        serviceId: String?,
        selectedSlot: DoctorScheduleSlot?
    ) {
        if (doctorId != null && serviceId != null) {
            viewHolder.infoContainer.visibility = View.VISIBLE
            presenter.setSelectedSlot(selectedSlot)
            viewHolder.infoContainer.setOnClickListener {
                // The sheet opens on the presenter's current slot, not on the slot passed in, so a
                // slot picked earlier stays preselected.
                val args = SlotPickerArguments(
                    doctorId = doctorId,
                    serviceId = serviceId,
                    slot = presenter.getSelectedSlot(),
                    dataStrategy = DoctorSlotPicker.DataStrategy.Network
                )
                val slotPicker = doctorSlotPickerFactory.create(args)
                slotPicker.setOnSlotSelectedListener {
                    // Each pick in the sheet replaces the presenter's slot, which
                    // startWalletPayment and finishWithWalletResult read later.
                    presenter.setSelectedSlot(it)
                }
                slotPicker.showSheet(childFragmentManager)
            }
        } else {
            viewHolder.infoContainer.visibility = View.GONE
        }
    }

    /**
     * hasPaymentMethod is set to the opposite of hasWallet. Only the matched payment method calls
     * initExternalWallet; for any other method the button gets no click handler. Example: an
     * unpaid doctor gives the state (true, false, false). textLoaded is false, so the progress bar
     * shows and confirm stays disabled.
     */
    private fun setupPaymentButton(
        hasWallet: Boolean,
        priceText: String,
        walletDataProvider: () -> PaymentPayloads
    ) {
        setActionButtonState(actionButtonState.copy(hasPaymentMethod = !hasWallet))
        when (walletPreferences.paymentMethod) {
            is PaymentMethod.Payture -> initExternalWallet(
                hasWallet,
                priceText,
                walletDataProvider
            )
        }
    }

    /**
     * Replaces the whole state and refreshes the views at once, so the stored flags and the UI
     * never diverge.
     */
    private fun setActionButtonState(actionButtonState: ActionButtonState) {
        this.actionButtonState = actionButtonState
        updateActionButton()
    }

    /**
     * Has three outcomes. isExternalPay, or hasPaymentMethod together with textLoaded, enables
     * confirm. textLoaded alone hides the progress bar but keeps confirm disabled. Otherwise the
     * progress bar shows. Example: hasPaymentMethod true with textLoaded false shows the progress
     * bar and disables confirm.
     */
    private fun updateActionButton() {
        if (actionButtonState.isExternalPay || (actionButtonState.hasPaymentMethod && actionButtonState.textLoaded)
        ) {
            viewHolder.progressBar.visibility = View.GONE
            viewHolder.confirmButton.isEnabled = true
        } else {
            if (actionButtonState.textLoaded) {
                viewHolder.progressBar.visibility = View.GONE
                viewHolder.confirmButton.isEnabled = false
            } else {
                viewHolder.progressBar.visibility = View.VISIBLE
                viewHolder.confirmButton.isEnabled = false
            }
        }
    }

    /**
     * Immutable so every change goes through copy and setActionButtonState.
     */
    private data class ActionButtonState(
        val hasPaymentMethod: Boolean = false,
        val isExternalPay: Boolean = false,
        val textLoaded: Boolean = false
    )

    companion object {
        private const val EXTRA_ARGS = "CHECKOUT_ARGUMENTS"
        /**
         * Both codes are 2, but one is compared with requestCode and the other with resultCode, so
         * they never clash.
         */
        private const val REQUEST_CODE_WALLET_PAYMENT = 2
        private const val RESULT_CODE_WALLET_ERROR = 2
        /**
         * Passed as a format argument into the active-session and cancelled-payment messages.
         */
        const val SUPPORT_EMAIL = "help@clinic.example"
        /**
         * Stores the arguments under EXTRA_ARGS, the key onCreate reads back with !!.
         */
        fun newInstance(args: CheckoutArguments): CheckoutFragment = CheckoutFragment().apply {
            this.arguments = Bundle().also { bundle ->
                bundle.putParcelable(EXTRA_ARGS, args)
            }
        }
    }
}
