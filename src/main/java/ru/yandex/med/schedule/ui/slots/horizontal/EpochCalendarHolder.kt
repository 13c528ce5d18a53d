/*
 * One shared Calendar dated 1 January 1970, with the current time of day left in place.
 */
package ru.yandex.med.schedule.ui.slots.horizontal

import java.util.Calendar

public object EpochCalendarHolder {
    public val epoch: Calendar = Calendar.getInstance().apply { set(1970, Calendar.JANUARY, 1) }
}
