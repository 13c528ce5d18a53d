/*
 * Describes one schedule slot from a Gson-decoded response. Its start, end and shift id are kept
 * as raw strings that callers can read but not reassign.
 */
package ru.yandex.med.network.implementation.entity.schedule

import com.google.gson.annotations.SerializedName

class ScheduleSlotResponse {
    @SerializedName("starts")
    var starts: String = ""
        private set

    @SerializedName("ends")
    var ends: String = ""
        private set

    @SerializedName("shift_id")
    var shiftId: String = ""
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScheduleSlotResponse) return false

        if (starts != other.starts) return false
        if (ends != other.ends) return false
        if (shiftId != other.shiftId) return false

        return true
    }

    override fun hashCode(): Int {
        // With start hash s, end hash e and shift hash h, the result is 961s + 31e + h in wrapping
        // Int arithmetic, so swapping starts and ends usually changes the hash.
        var result = starts.hashCode()
        result = 31 * result + ends.hashCode()
        result = 31 * result + shiftId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ScheduleSlotResponse(starts=$starts, ends=$ends, shiftId=$shiftId)"
    }

}
