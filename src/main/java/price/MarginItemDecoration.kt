/*
 * Adds spacing around RecyclerView items placed by a LinearLayoutManager. Each item gets half the
 * spacing on both sides along the scroll axis, so neighbours end up one full spacing apart. The
 * first and last items use their own edge margins on the outer side instead. With any other layout
 * manager no offsets are set and only a log line is written.
 */
package price

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.sentry.android.core.SentryLogcatAdapter

class MarginItemDecoration @JvmOverloads constructor(
    private val spacing: Int,
    private val firstItemMargin: Int = 0,
    private val lastItemMargin: Int = 0,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // When there is a single item it is both first and last, and the else-if below then
        // applies only firstItemMargin.
        val isFirst: Boolean = parent.getChildAdapterPosition(view) == 0
        val isLast: Boolean = parent.adapter?.let {
            parent.getChildAdapterPosition(view) + 1 == it.itemCount
        } ?: false

        when (val lm = parent.layoutManager) {
            is LinearLayoutManager -> {
                when (lm.orientation) {
                    LinearLayoutManager.HORIZONTAL -> {
                        // The halving is integer division: spacing 16 gives 8 + 8 = 16 between
                        // items, but 15 gives 7 + 7 = 14.
                        outRect.left = spacing / 2
                        outRect.right = spacing / 2
                        if (isFirst) outRect.left = firstItemMargin
                        else if (isLast) outRect.right = lastItemMargin
                    }

                    LinearLayoutManager.VERTICAL -> {
                        outRect.top = spacing / 2
                        outRect.bottom = spacing / 2
                        if (isFirst) outRect.top = firstItemMargin
                        else if (isLast) outRect.bottom = lastItemMargin
                    }
                }
            }
            else -> SentryLogcatAdapter.i("MarginItemDecoration","This item decoration currently supports only LinearLayoutManager!")
        }
    }
}
