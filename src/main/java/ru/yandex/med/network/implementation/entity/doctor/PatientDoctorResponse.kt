package ru.yandex.med.network.implementation.entity.doctor

import v9.c_2

/**
 * The name parts, flags, consultation text and media types are private, so callers use fullName
 * and briefName. id is a String but garvavoDoctorId is an Int, so the two cannot be compared
 * directly. rate is also a String.
 */
data class PatientDoctorResponse(
    @c_2("id")
    val id: String,
    @c_2("surname")
    private val surname: String,
    @c_2("name")
    private val name: String,
    @c_2("patronymic")
    private val patronymic: String,
    @c_2("is_active")
    private val isActive: Boolean,
    @c_2("is_online")
    private val isOnline: Boolean,
    @c_2("professional_info")
    val professionalInfo: PatientDoctorProfessionalInfoResponse,
    @c_2("personal_info")
    val personalInfo: PatientDoctorPersonalInfoResponse,
    @c_2("clinic")
    val clinic: ClinicBaseResponse,
    @c_2("full_name")
    val fullName: String,
    @c_2("brief_name")
    val briefName: String,
    @c_2("garvavo_doctor_id")
    val garvavoDoctorId: Int,
    @c_2("rate")
    val rate: String,
    @c_2("rating_description")
    val ratingDescription: String,
    @c_2("consultations_count_text")
    private val consultationsCountText: String,
    @c_2("media_type_doctor")
    private val mediaTypeDoctor: List<String>,
    @c_2("piece_rate")
    private val pieceRate: Boolean,
    @c_2("specialties")
    val specialties: List<PatientSpecialtyResponse>,
    @c_2("is_favorite")
    private val isFavorite: Boolean,
)
