/*
 * Lists the triggers that change a scheduled appointment's state, exposed through a Kotlin
 * EnumEntries list built once from values().
 */
package ru.yandex.med.entity.schedule;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DoctorScheduleAppointmentStateChangeTrigger {
    book,
    start,
    end,
    cancel,
    abort,
    update,
    success,
    unsuccess;
    
    private static final EnumEntries<DoctorScheduleAppointmentStateChangeTrigger> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DoctorScheduleAppointmentStateChangeTrigger> getEntries() {
        return ENTRIES;
    }
}
