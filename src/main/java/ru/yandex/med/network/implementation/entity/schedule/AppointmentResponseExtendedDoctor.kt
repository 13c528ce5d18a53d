package ru.yandex.med.network.implementation.entity.schedule

import ru.yandex.med.network.implementation.entity.doctor.ClinicBaseResponse
import ru.yandex.med.network.implementation.entity.doctor.PatientDoctorPersonalInfoResponse
import ru.yandex.med.network.implementation.entity.doctor.PatientDoctorProfessionalInfoResponse
import com.google.gson.annotations.SerializedName

/**
 * Информация о враче, к которому записывается
 *
 * @param clinic Данные клиники
 * @param id Идентификатор
 * @param isActive Признак активности врача
 * @param isOnline Признак онлайн статуса врача
 * @param name Имя врача
 * @param patronymic Отчество врача
 * @param personalInfo Личная информация
 * @param professionalInfo Профессиональная информация
 * @param surname Фамилия врача
 * @param garvavoDoctorId Идентификатор врача в телемедицине
 */
data class AppointmentResponseExtendedDoctor(
    @SerializedName("id")
    var id: String,

    @SerializedName("tmp_garvavo_doctor_id")
    var garvavoDoctorId: String,

    @SerializedName("surname")
    var surname: String,

    @SerializedName("name")
    var name: String,

    @SerializedName("patronymic")
    var patronymic: String?,

    @SerializedName("is_active")
    var isActive: Boolean,

    @SerializedName("is_online")
    var isOnline: Boolean,

    @SerializedName("professional_info")
    var professionalInfo: PatientDoctorProfessionalInfoResponse,

    @SerializedName("personal_info")
    var personalInfo: PatientDoctorPersonalInfoResponse,

    @SerializedName("clinic")
    var clinic: ClinicBaseResponse
)
