/*
 * Holds one page of extended appointments decoded by Gson. The data list is exposed read-only, and
 * the paging numbers page, limit and total are kept private. equals, hashCode and toString all
 * cover the same four fields, so two pages match only when both their lists and their paging
 * numbers match.
 */
package ru.yandex.med.network.implementation.entity.schedule

import com.google.gson.annotations.SerializedName

class AppointmentsResponseExtendedPaginated {
    @SerializedName("data")
    var data: List<AppointmentResponseExtended> = listOf()
        private set

    @SerializedName("page")
    private var page: Int = 0

    @SerializedName("limit")
    private var limit: Int = 0

    @SerializedName("total")
    private var total: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppointmentsResponseExtendedPaginated) return false

        // Lists compare element by element in order, so the same appointments in a different order
        // make two pages unequal.
        if (data != other.data) return false
        if (page != other.page) return false
        if (limit != other.limit) return false
        if (total != other.total) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + page.hashCode()
        result = 31 * result + limit.hashCode()
        result = 31 * result + total.hashCode()
        return result
    }

    override fun toString(): String {
        return "AppointmentsResponseExtendedPaginated(data=$data, page=$page, limit=$limit, total=$total)"
    }

}
