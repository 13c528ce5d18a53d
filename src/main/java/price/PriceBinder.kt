/*
 * Builds and fills a price block made of a current price, an optional struck-through old price and
 * an optional discount label. inflate creates the view, wraps it in a PriceViewHolder and runs
 * bind, which can also be called on an existing holder. Text sizes are in pixels, and 0 keeps the
 * size set by the layout.
 */
package price

import android.graphics.Paint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.yandex.med.kit.ui.base.LayoutResources

class PriceBinder() {

    data class Params @JvmOverloads constructor(
        val price: String,
        val oldPrice: String? = null,
        val discountPercent: String? = null,
        val isOneLine: Boolean = false,
        // значения в пикселях, передаем 0, чтобы использовать значения по умолчанию
        val priceTextSizePx: Int = 0,
        val oldPriceTextSizePx: Int = 0,
        val discountPriceTextSizePx: Int = 0,
    )

    fun inflate(parent: ViewGroup, params: Params): View {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        /**
         * attachToRoot is false, so parent only supplies layout params and the caller must add the
         * returned view itself.
         */
        val view = inflater.inflate(
            LayoutResources.layoutProgress,
            parent,
            false
        )

        val holder = PriceViewHolder(view)
        bind(holder, params)

        return view
    }

    /**
     * Сеттит текст
     */
    fun bind(holder: PriceViewHolder, params: Params) = with(holder) {
        priceText.text = params.price
        if (params.priceTextSizePx > 0) {
            applyTextSize(priceText, params.priceTextSizePx)
        }

        // A null or empty value hides the view. A non-empty value sets only the text, the size and
        // the strike-through flag.
        if (params.oldPrice.isNullOrEmpty()) {
            oldPriceText.visibility = View.GONE
        } else {
            oldPriceText.text = params.oldPrice
            applyTextSize(oldPriceText, params.oldPriceTextSizePx)
            // перечеркиваем старую цену
            oldPriceText.paintFlags =
                oldPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        if (params.discountPercent.isNullOrEmpty()) {
            discountText.visibility = View.GONE
        } else {
            discountText.text = params.discountPercent
            applyTextSize(discountText, params.discountPriceTextSizePx)
        }

        // выбираем вариант расположения элементов цены (в 1 или 2 ряда)
        if (params.isOneLine) {
            // One-line mode rewires the constraints. The price drops endToEnd, keeps to the start
            // with bias 0 and ends at the old price. The old price then starts after the price,
            // drops topToBottom and aligns to the price baseline. When isOneLine is false, the
            // layout's own constraints stay untouched.
            val priceTextParams = priceText.layoutParams as ConstraintLayout.LayoutParams
            priceTextParams.horizontalBias = 0f
            priceTextParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
            priceTextParams.endToStart = oldPriceText.id
            // Assigning layoutParams back makes the view request a new layout, so the changed
            // constraints take effect.
            priceText.layoutParams = priceTextParams

            val oldPriceParams = oldPriceText.layoutParams as ConstraintLayout.LayoutParams
            oldPriceParams.startToStart = ConstraintLayout.LayoutParams.UNSET
            oldPriceParams.startToEnd = priceText.id
            oldPriceParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
            oldPriceParams.baselineToBaseline = priceText.id
            oldPriceText.layoutParams = oldPriceParams
        }
    }

    /**
     * A size of 0 or below leaves the current text size. A positive size is applied in raw pixels,
     * so callers must convert from sp or dp themselves.
     */
    fun applyTextSize(view: TextView, sizePx: Int) {
        if (sizePx > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx.toFloat())
        }
    }
}
