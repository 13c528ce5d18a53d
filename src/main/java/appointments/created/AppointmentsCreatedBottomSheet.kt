/*
 * Shows a bottom sheet confirming a created appointment: the doctor's name, the specialty caption,
 * the start time relative to now, a price block, and a button that closes the sheet. The create
 * factory stores the arguments in the fragment's Bundle under ARGS_KEY, and onCreate reads them
 * back. onContentViewCreated builds the view holder and onBundleReady fills it, so both lateinit
 * fields must be set before onBundleReady runs. If the appointment has no extended info, the sheet
 * dismisses itself instead of showing empty fields.
 */
package appointments.created

import android.os.Bundle
import android.view.View
import price.PriceBinder
import ru.yandex.med.commons.time.TimeFormatter
import ru.yandex.med.commons.time.TimeFormatter.HumanReadableDateParams
import ru.yandex.med.kit.ui.base.BaseBottomSheetDialogFragment
import ru.yandex.med.schedule.R

internal class AppointmentsCreatedBottomSheet : BaseBottomSheetDialogFragment() {

    private lateinit var args: AppointmentsCreatedDialogArguments
    private lateinit var views: AppointmentsCreatedViews

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! throws when the fragment was made without create(), because create() is where the
        // arguments are put under ARGS_KEY.
        args = arguments?.getParcelable(ARGS_KEY)!!
    }

    override fun getSheetTag() = "AppointmentsCreatedBottomSheetDialog"

    override fun getLayoutId() = R.layout.ds_appointments_created_bottom_sheet

    override fun onContentViewCreated(view: View) {
        views = AppointmentsCreatedViews(view)
    }

    override fun onBundleReady(savedInstanceState: Bundle?) {
        val extendedInfo = args.appointment.extendedInfo
        if (extendedInfo == null) {
            dismiss()
            return
        }

        views.nameView.text = extendedInfo.doctor.name
        views.captionView.text = extendedInfo.specialty.caption
        val params = HumanReadableDateParams(appendTime = true)
        // Passes the start as epoch milliseconds; appendTime adds the time of day to the relative
        // date text.
        views.timeView.text = TimeFormatter.formatRelativeToNow(args.appointment.starts.timeInMillis, params)


        with(views.container) {
            // Clearing first means binding again replaces the price view rather than stacking a
            // second one in the container.
            removeAllViews()

            addView(PriceBinder().inflate(this, PriceBinder.Params(
                extendedInfo.currentPriceText,
                extendedInfo.oldPriceText,
                extendedInfo.priceDiscountText,
                true)))
        }


        views.button.setOnClickListener(this::dismissOnClick)
    }

    /**
     * Target of the method reference on the button; the View parameter is unused but needed to
     * match the click listener signature.
     */
    private fun dismissOnClick(@Suppress("UNUSED_PARAMETER") v: View) {
        dismiss()
    }

    companion object {

        private const val ARGS_KEY = "appointments_created_dialog_arguments"

        @JvmStatic
        fun create(args: AppointmentsCreatedDialogArguments): AppointmentsCreatedBottomSheet {
            return AppointmentsCreatedBottomSheet().also {
                it.arguments = Bundle().also {
                    it.putParcelable(ARGS_KEY, args)
                }
            }
        }
    }
}
