package ru.yandex.med.network.implementation.entity.doctor

import com.google.gson.annotations.SerializedName

/**
 * The name parts, flags, consultation text and media types are private, so callers use fullName
 * and briefName. id is a String but garvavoDoctorId is an Int, so the two cannot be compared
 * directly. rate is also a String.
 */
data class PatientDoctorResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("surname")
    private val surname: String,
    @SerializedName("name")
    private val name: String,
    @SerializedName("patronymic")
    private val patronymic: String,
    @SerializedName("is_active")
    private val isActive: Boolean,
    @SerializedName("is_online")
    private val isOnline: Boolean,
    @SerializedName("professional_info")
    val professionalInfo: PatientDoctorProfessionalInfoResponse,
    @SerializedName("personal_info")
    val personalInfo: PatientDoctorPersonalInfoResponse,
    @SerializedName("clinic")
    val clinic: ClinicBaseResponse,
    @SerializedName("full_name")
    val fullName: String,
    @SerializedName("brief_name")
    val briefName: String,
    @SerializedName("garvavo_doctor_id")
    val garvavoDoctorId: Int,
    @SerializedName("rate")
    val rate: String,
    @SerializedName("rating_description")
    val ratingDescription: String,
    @SerializedName("consultations_count_text")
    private val consultationsCountText: String,
    @SerializedName("media_type_doctor")
    private val mediaTypeDoctor: List<String>,
    @SerializedName("piece_rate")
    private val pieceRate: Boolean,
    @SerializedName("specialties")
    val specialties: List<PatientSpecialtyResponse>,
    @SerializedName("is_favorite")
    private val isFavorite: Boolean,
)
