/*
 * Enumerates nine appointment status constants and holds no fields or logic.
 */
package ru.yandex.med.entity.garnezo.appointment;

public enum AppointmentStatus {
    RESCHEDULING,
    NEED_INFO,
    PENDING,
    APPOINTED,
    CANCELED,
    ABORTED,
    COMPLETED,
    ADJUSTING,
    HIDDEN_CANCELED
}
