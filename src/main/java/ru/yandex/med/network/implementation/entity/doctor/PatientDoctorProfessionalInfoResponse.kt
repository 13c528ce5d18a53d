package ru.yandex.med.network.implementation.entity.doctor

import v9.c_2

/**
 * Every field is nullable, including worksSince, so callers must null-check each.
 */
data class PatientDoctorProfessionalInfoResponse(
    @c_2("description")
    val description: String?,
    @c_2("education")
    val education: String?,
    @c_2("skills_upgrade")
    val skillsUpgrade: String?,
    @c_2("works_since")
    val worksSince: Int?
)
