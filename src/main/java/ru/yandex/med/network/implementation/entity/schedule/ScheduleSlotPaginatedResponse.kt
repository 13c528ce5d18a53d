/*
 * Wraps one page of schedule slots from a Gson-decoded JSON response. It exposes the slot list and
 * keeps page, total and limit private, where they are used only for equality, hashing and
 * printing.
 */
package ru.yandex.med.network.implementation.entity.schedule

import com.google.gson.annotations.SerializedName

class ScheduleSlotPaginatedResponse {
    @SerializedName("data")
    var data: List<ScheduleSlotResponse> = listOf()
        private set

    @SerializedName("page")
    private var page: Int = 0
    @SerializedName("total")
    private var total: Int = 0
    @SerializedName("limit")
    private var limit: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScheduleSlotPaginatedResponse) return false

        // The three Int fields are checked before the list, so pages with different paging numbers
        // are rejected without walking the slot lists.
        if (page != other.page) return false
        if (total != other.total) return false
        if (limit != other.limit) return false
        // Slot lists compare pairwise in order using ScheduleSlotResponse.equals.
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = page.hashCode()
        result = 31 * result + total.hashCode()
        result = 31 * result + limit.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }

    override fun toString(): String {
        return "ScheduleSlotPaginatedResponse(page=$page, total=$total, limit=$limit, data=$data)"
    }

}
