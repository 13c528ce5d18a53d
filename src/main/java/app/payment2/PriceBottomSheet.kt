/*
 * Shows two payment options with their prices in a bottom sheet and passes the tapped option's key
 * to a handler from the caller. Callers set prices with updatePrices and the handler with
 * setPaymentHandler before the view is created, because onCreateView renders the list and wires
 * both card clicks to the handler. Neither value is saved with the fragment's state, so a
 * recreated sheet lacks both and closes itself in onCreate.
 */
package app.payment2

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.res.StringIds
import app.res.ViewIds2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.NumberFormat
import kotlin.math.round
import ru.yandex.med.entity.garvavo.AnnotatedPrice

class PriceBottomSheet : BottomSheetDialogFragment() {

    private lateinit var viewHolder: PriceViewHolder

    /**
     * Receives either VWAPI or APIM, the keys also used to route prices in renderPrices.
     */
    private lateinit var handlePaymentProcess: (String) -> Unit
    private lateinit var priceList: List<AnnotatedPrice>

    fun updatePrices(annotatedPriceList: List<AnnotatedPrice>) {
        priceList = annotatedPriceList
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet that the system recreates has neither its prices nor its payment handler: it
        // closes, and the checkout's pay button opens a new one.
        if (!::priceList.isInitialized) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(ViewIds2.priceBottomSheet, container, false)
        viewHolder = PriceViewHolder(view = view)
        // Needs viewHolder assigned just above, and priceList must already hold the caller's list.
        renderPrices()
        viewHolder.vwapiCard.setOnClickListener {
            handlePaymentProcess.invoke(VWAPI)
        }

        viewHolder.apimCard.setOnClickListener {
            handlePaymentProcess.invoke(APIM)
        }

        return view
    }

    fun setPaymentHandler(handler: (String) -> Unit) {
        handlePaymentProcess = handler
    }

    @SuppressLint("SetTextI18n")
    fun renderPrices() {
        // Each price is routed by its api key: unknown keys are skipped, and if a key repeats, the
        // later entry overwrites the earlier text.
        for (price in priceList) {
            // Whole numbers with no grouping separators, so 1500.4 shows as 1500 rather than
            // 1,500.4.
            val numberFormat = NumberFormat.getInstance()
            numberFormat.maximumFractionDigits = 0
            numberFormat.isGroupingUsed = false

            when (price.api) {
                VWAPI -> {
                    val formattedPrice: String = numberFormat.format(price.price.toDouble())
                    viewHolder.vwapiPrice.text =
                        getString(StringIds.priceFormat, formattedPrice)
                    viewHolder.vwapiLabel.text =
                        getString(StringIds.vwapiDescription)
                }
                APIM -> {
                    // An apim price of 1000 or less removes its card from the container so it
                    // can't be tapped; 1000 is removed, 1000.5 stays.
                    if (price.price.toDouble() <= 1000) {
                        viewHolder.container.removeView(viewHolder.apimCard)
                    } else {
                        val formattedPrice: String = numberFormat.format(price.price.toDouble())
                        viewHolder.apimPrice.text =
                            getString(StringIds.priceFormat, formattedPrice)
                        // Commission is scaled from a fraction to percent and rounded, so 0.034
                        // becomes 3.4 and shows as 3.
                        val commission = round(price.commission * 100)
                        val formattedCommission = numberFormat.format(commission)
                        viewHolder.apimCommission.text =
                            getString(
                                StringIds.commissionFormat,
                                formattedCommission
                            )
                    }
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }

    companion object {
        private const val VWAPI = "vwapi"
        private const val APIM = "apim"
    }

}
