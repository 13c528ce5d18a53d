/*
 * Holds doctor slot results in a plain in-memory map keyed by doctor and service id pairs, with no
 * expiry.
 */
package ru.yandex.med.schedule

import app.model.media.PlatformDoctorSlots

internal class InMemorySlotCache() : ScheduleLocalStore {
    private val slots = mutableMapOf<SlotCacheKey, PlatformDoctorSlots>()

    override fun getCachedSlot(doctorId: String, serviceId: String): PlatformDoctorSlots? {
        return slots[SlotCacheKey(doctorId, serviceId)]
    }

    override fun cacheSlot(doctorId: String, serviceId: String, platformDoctorSlots: PlatformDoctorSlots?) {
        val key = SlotCacheKey(doctorId, serviceId)
        // Passing null clears the entry, so a later getCachedSlot for that pair returns null.
        if (platformDoctorSlots == null) {
            slots.remove(key)
        } else {
            slots[key] = platformDoctorSlots
        }
    }
}
