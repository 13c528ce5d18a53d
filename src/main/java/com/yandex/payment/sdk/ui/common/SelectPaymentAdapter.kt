/*
 * Renders a list of payment methods from a SelectMethodProps snapshot and tracks which one is
 * selected and what CVN was typed for it. Each cell's style picks one of four view types, and each
 * type gets a holder: regular and expanded cells share one card holder, CVN cells extend it with a
 * CVN input, and unbind cells trigger removal. Clicks and CVN edits update selectedMethodId, cvn
 * and isCvnValid, rebind the whole list, then report to the listener by position.
 * setSelectMethodProps replaces the snapshot and selection, and its upFirst flag makes the next
 * bind of the selected CVN cell open the keyboard.
 */
package com.yandex.payment.sdk.ui.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.yandex.payment.sdk.R
import com.yandex.payment.sdk.model.toCardType
import com.yandex.payment.sdk.ui.view.CvnView
import com.yandex.payment.sdk.utils.hideSoftKeyboard
import com.yandex.payment.sdk.utils.showSoftKeyboard

import i.r.g.c.a.t_2
import i.r.g.c.a.z

/**
 * The validator is handed unchanged to every CVN input the adapter creates; the listener receives
 * adapter positions, not method ids.
 */
internal class SelectPaymentAdapter(
        private val cvnValidator: z<t_2>,
        private val listener: PaymentMethodClickListener
) : RecyclerView.Adapter<SelectPaymentAdapter.BaseViewHolder>() {
    /**
     * A cell counts as selected when its item id equals this value; it is set from props or a
     * click, and cleared by an unbind click.
     */
    var selectedMethodId: String? = null
        private set
    /**
     * Only the selected CVN cell's callback writes this and cvn; any selection change resets them
     * to false and null.
     */
    var isCvnValid = false
        private set
    var cvn: String? = null
        private set
    private var props: SelectMethodProps = SelectMethodProps.EMPTY
    // Set when the keyboard should be shown for the selected CVN cell on its next bind
    private var upFirstSelected = false

    private fun getMethodId(position: Int): String {
        return props.items[position].id
    }

    /**
     * The item id is the hash of the method id, so two method ids with the same hashCode get the
     * same item id.
     */
    override fun getItemId(position: Int): Long {
        val methodId = getMethodId(position)
        return methodId.hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        val cell = props.items[position]

        // Each style maps to one constant, and onCreateViewHolder must accept every constant
        // returned here or it throws.
        return when (cell.style) {
            is SelectMethodProps.CellProps.Style.Regular -> VIEW_TYPE_REGULAR
            is SelectMethodProps.CellProps.Style.Cvn -> VIEW_TYPE_CVN
            is SelectMethodProps.CellProps.Style.Expanded -> VIEW_TYPE_EXPANDED
            is SelectMethodProps.CellProps.Style.Unbind -> VIEW_TYPE_UNBIND
        }
    }

    /**
     * A true upFirst only sets the flag and a false one never clears it, so an earlier pending
     * request survives; only a bind of the selected CVN cell clears it.
     */
    fun setSelectMethodProps(props: SelectMethodProps, upFirst: Boolean = false) {
        this.props = props
        selectedMethodId = props.selectedMethodId
        if (upFirst) {
            upFirstSelected = true
        }
        // The whole list is rebound because both the items and the selection may have changed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(props.items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_REGULAR -> BaseCardViewHolder(inflater.inflate(R.layout.paymentsdk_item_payment_method_card, parent, false))
            VIEW_TYPE_CVN -> ExistCardViewHolder(inflater.inflate(R.layout.paymentsdk_item_payment_method_cvv_card, parent, false))
            VIEW_TYPE_EXPANDED -> BaseCardViewHolder(inflater.inflate(R.layout.paymentsdk_item_payment_method, parent, false))
            VIEW_TYPE_UNBIND -> UnbindCardViewHolder(inflater.inflate(R.layout.paymentsdk_item_payment_method_unbind, parent, false))
            else -> error("Unknown view type: $viewType")
        }
    }

    override fun getItemCount(): Int = props.items.size

    /**
     * The CVN is cleared because it belongs to the previous card, and the listener is called after
     * the state update so it can read the new selection.
     */
    private fun onPaymentMethodClick(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        selectedMethodId = getMethodId(position)
        cvn = null
        isCvnValid = false
        notifyDataSetChanged()
        listener.onSelectPaymentMethod(position)
    }

    /**
     * Removing a method also drops any selection and entered CVN before the listener is told which
     * position to unbind.
     */
    private fun onRemovePaymentMethodClick(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        selectedMethodId = null
        cvn = null
        isCvnValid = false
        notifyDataSetChanged()
        listener.onUnbindPaymentMethod(position)
    }

    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(cellProps: SelectMethodProps.CellProps, position: Int)
    }

    /**
     * Used for both regular and expanded cells; the CVN holder adds its input on top of this
     * binding.
     */
    open inner class BaseCardViewHolder(view: View) : BaseViewHolder(view) {
        private val container: ViewGroup = view.findViewById(R.id.payments_method_container)
        private val leftIconUi: ImageView = view.findViewById(R.id.payment_method_icon)
        private val rightIconUi: ImageView = view.findViewById(R.id.payment_method_right_icon)
        private val textUi: TextView = view.findViewById(R.id.payments_method_title)
        private val radioButtonUi: ImageView = view.findViewById(R.id.payment_method_radio_button)

        fun isItemSelected(position: Int): Boolean {
            return getMethodId(position) == selectedMethodId
        }

        init {
            container.setOnClickListener {
                // A click on the already-selected item does nothing, so a CVN being typed there is
                // kept and the list is not redrawn.
                if (adapterPosition != RecyclerView.NO_POSITION && !isItemSelected(adapterPosition)) {
                    hideSoftKeyboard(it)
                    onPaymentMethodClick(adapterPosition)
                }
            }
        }

        override fun bind(cellProps: SelectMethodProps.CellProps, position: Int) {
            val isItemSelected = isItemSelected(position)
            leftIconUi.setImageResource(cellProps.leftIconResId)
            cellProps.rightIconResId?.let {
                rightIconUi.setImageResource(it)
                rightIconUi.visibility = View.VISIBLE
            } ?: run {
                rightIconUi.visibility = View.GONE
            }
            textUi.text = cellProps.title
            radioButtonUi.isSelected = isItemSelected
            // Hiding the radio indicator does not change selection; isSelected is still set on it.
            radioButtonUi.visibility = if (props.hideCheckboxes) View.GONE else View.VISIBLE
        }
    }

    /**
     * Unbind cells keep no selected state; a click on one always goes to removal.
     */
    inner class UnbindCardViewHolder(view: View) : BaseViewHolder(view) {
        private val container: ViewGroup = view.findViewById(R.id.payments_method_container)
        private val leftIconUi: ImageView = view.findViewById(R.id.payment_method_icon)
        private val rightIconUi: ImageView = view.findViewById(R.id.payment_method_right_icon)
        private val textUi: TextView = view.findViewById(R.id.payments_method_title)
        private val radioButtonUi: ImageView = view.findViewById(R.id.payment_method_radio_button)

        init {
            container.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    hideSoftKeyboard(textUi)
                    onRemovePaymentMethodClick(adapterPosition)
                }
            }
        }

        override fun bind(cellProps: SelectMethodProps.CellProps, position: Int) {
            leftIconUi.setImageResource(cellProps.leftIconResId)
            cellProps.rightIconResId?.let {
                rightIconUi.setImageResource(it)
                rightIconUi.visibility = View.VISIBLE
            } ?: run {
                rightIconUi.visibility = View.GONE
            }
            textUi.text = cellProps.title
            radioButtonUi.visibility = if (props.hideCheckboxes) View.GONE else View.VISIBLE
        }
    }

    inner class ExistCardViewHolder(view: View) : BaseCardViewHolder(view) {
        private val cvnView: CvnView = view.findViewById(R.id.cvn_view)

        init {
            cvnView.setValidator(cvnValidator)
            // Edits are recorded only while this holder's item is the selected one, so a stale
            // holder cannot overwrite cvn or isCvnValid.
            cvnView.setCallback {
                if (adapterPosition != RecyclerView.NO_POSITION && isItemSelected(adapterPosition)) {
                    cvn = cvnView.cvn
                    isCvnValid = cvnView.isValid
                    listener.onChangeCvn(adapterPosition, cvn, isCvnValid)
                }
            }
        }

        override fun bind(cellProps: SelectMethodProps.CellProps, position: Int) {
            super.bind(cellProps, position)

            val isSelected = isItemSelected(position)
            cvnView.visibility = if (isSelected) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The cast holds because this holder is created only for VIEW_TYPE_CVN, which
            // getItemViewType returns only for the Cvn style.
            val paymentSystem = (cellProps.style as SelectMethodProps.CellProps.Style.Cvn).paymentSystem
            cvnView.setCardType(paymentSystem.toCardType())
            val isItemSelected = isItemSelected(adapterPosition)
            // A holder that is not selected is reset, so a recycled view does not show another
            // card's CVN. Example: with upFirst pending and the selected card binding at position
            // 2, the keyboard opens once and the flag is cleared, so later rebinds leave it alone.
            if (adapterPosition == RecyclerView.NO_POSITION || !isItemSelected) {
                cvnView.reset()
            } else if (isItemSelected && upFirstSelected) {
                upFirstSelected = false
                cvnView.focusableInput?.also { input ->
                    showSoftKeyboard(input)
                }
            }
        }
    }

    /**
     * These values only need to be distinct; they link getItemViewType to onCreateViewHolder.
     */
    companion object {
        const val VIEW_TYPE_CVN = 1
        const val VIEW_TYPE_EXPANDED = 2
        const val VIEW_TYPE_REGULAR = 3
        const val VIEW_TYPE_UNBIND = 4
    }

    internal interface PaymentMethodClickListener {
        fun onSelectPaymentMethod(position: Int)

        fun onChangeCvn(position: Int, cvn: String?, isValid: Boolean)

        fun onUnbindPaymentMethod(position: Int)
    }
}
