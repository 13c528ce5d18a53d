/*
 * Lists the states a doctor's scheduled appointment can take, exposed through a Kotlin EnumEntries
 * list built once from values().
 */
package ru.yandex.med.entity.schedule;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DoctorScheduleAppointmentState {
    created,
    booked,
    started,
    ended,
    success,
    unsuccess,
    canceled,
    aborted,
    deleted;
    
    private static final EnumEntries<DoctorScheduleAppointmentState> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DoctorScheduleAppointmentState> getEntries() {
        return ENTRIES;
    }
}
