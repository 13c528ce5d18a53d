package ru.yandex.med.network.implementation.entity.doctor

import v9.c_2

/**
 * code, description and isActive are private; outside code reads only id, name and info.
 */
data class ClinicBaseResponse(
    @c_2("id")
    val id: Int,
    @c_2("code")
    private val code: String,
    @c_2("name")
    val name: String,
    @c_2("description")
    private val description: String,
    @c_2("is_active")
    private val isActive: Boolean,
    @c_2("info")
    val info: ClinicBaseInfoResponse?
)
