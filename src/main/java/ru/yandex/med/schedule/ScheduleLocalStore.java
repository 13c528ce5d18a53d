/*
 * Caches slot lists and looks them up, keyed by the pair of doctor id and service id.
 */
package ru.yandex.med.schedule;

import app.model.media.PlatformDoctorSlots;

public interface ScheduleLocalStore {
    void cacheSlot(String doctorId, String serviceId, PlatformDoctorSlots platformDoctorSlots);

    PlatformDoctorSlots getCachedSlot(String doctorId, String serviceId);
}
