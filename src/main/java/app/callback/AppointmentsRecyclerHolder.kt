/*
 * Finds the appointments list view in an inflated root and fails at construction if it is missing.
 */
package app.callback

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.yandex.med.schedule.ScheduleViewIds

class AppointmentsRecyclerHolder(viewRoot: View) {

    val recyclerView: RecyclerView = viewRoot.findViewById(ScheduleViewIds.appointmentsRecycler)!!
}
