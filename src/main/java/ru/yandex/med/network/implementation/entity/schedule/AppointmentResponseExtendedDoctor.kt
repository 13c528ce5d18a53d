package ru.yandex.med.network.implementation.entity.schedule

import ru.yandex.med.network.implementation.entity.doctor.ClinicBaseResponse
import ru.yandex.med.network.implementation.entity.doctor.PatientDoctorPersonalInfoResponse
import ru.yandex.med.network.implementation.entity.doctor.PatientDoctorProfessionalInfoResponse
import json.JsonField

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
    @JsonField("id")
    var id: String,

    @JsonField("tmp_garvavo_doctor_id")
    var garvavoDoctorId: String,

    @JsonField("surname")
    var surname: String,

    @JsonField("name")
    var name: String,

    @JsonField("patronymic")
    var patronymic: String?,

    @JsonField("is_active")
    var isActive: Boolean,

    @JsonField("is_online")
    var isOnline: Boolean,

    @JsonField("professional_info")
    var professionalInfo: PatientDoctorProfessionalInfoResponse,

    @JsonField("personal_info")
    var personalInfo: PatientDoctorPersonalInfoResponse,

    @JsonField("clinic")
    var clinic: ClinicBaseResponse
)
