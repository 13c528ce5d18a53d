/*
 * Maps a clinic's JSON through Gson. Only id, name and info are readable outside the class, while
 * code, description and is_active stay private.
 */
package ru.yandex.med.network.implementation.entity.doctor

import com.google.gson.annotations.SerializedName

data class ClinicBaseResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("code")
    private val code: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    private val description: String,
    @SerializedName("is_active")
    private val isActive: Boolean,
    @SerializedName("info")
    val info: ClinicBaseInfoResponse?
)
