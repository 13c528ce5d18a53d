/*
 * Data-class equality lets doctor and service id pairs act as map keys.
 */
package ru.yandex.med.schedule

internal data class SlotCacheKey(val doctorId: String, val serviceId: String)
