/*
 * Looks up the recycler view inside an inflated slot list layout, and fails at construction if the
 * layout lacks it.
 */
package doctor.slotpicker

import androidx.core.view.ViewCompat
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.yandex.med.schedule.ScheduleViewIds

class SlotListHolder(view: View) {
    val recyclerView: RecyclerView = ViewCompat.requireViewById(view, ScheduleViewIds.SLOT_LIST_RECYCLER)
}
