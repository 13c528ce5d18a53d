/*
 * Holds a doctor's professional details mapped by Gson. Every field is nullable, so the three text
 * fields and the three Int year or count fields may each be absent.
 */
package ru.yandex.med.network.implementation.entity.doctor

import com.google.gson.annotations.SerializedName

data class PatientDoctorProfessionalInfoResponse(
    @SerializedName("description")
    val description: String?,
    @SerializedName("education")
    val education: String?,
    @SerializedName("skills_upgrade")
    val skillsUpgrade: String?,
    @SerializedName("works_since")
    val worksSince: Int?,
    @SerializedName("birth_year")
    val birthYear: Int?,
    @SerializedName("experience")
    val experience: Int?
)
