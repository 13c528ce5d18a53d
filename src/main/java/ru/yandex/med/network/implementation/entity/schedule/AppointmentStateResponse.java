/*
 * Lists the appointment states a schedule response can report; the constant names are lowercase,
 * so Gson matches JSON strings such as booked or canceled to them by name.
 */
package ru.yandex.med.network.implementation.entity.schedule;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppointmentStateResponse {
    created,
    booked,
    started,
    ended,
    success,
    unsuccess,
    canceled,
    aborted,
    deleted;

    /**
     * values() is wrapped once in Kotlin's EnumEntries, so getEntries returns the same immutable
     * list on every call.
     */
    private static final EnumEntries<AppointmentStateResponse> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AppointmentStateResponse> getEntries() {
        return ENTRIES;
    }
}
