package ru.yandex.med.network.implementation.entity.schedule

import json.JsonField

/**
 * Информация о записи
 *
 * @param doctor Информация о враче, к которому записываются
 * @param ends Время окончания записи.
 * @param id Идентификатор записи на прием.
 * @param paymentUrl URL для оплаты записи
 * @param orderId Идентификатор заказа
 * @param patientId Идентификатор пациента.
 * @param price Цена за прием
 * @param service Данные за прием
 * @param sessionId Идентификатор сессии
 * @param shiftId ID слота расписания на прием
 * @param specialty Специальность
 * @param starts Время начала записи.
 * @param state Состояние записи
 */
data class AppointmentResponseExtended(
    @JsonField("starts")
    var starts: String,

    @JsonField("ends")
    var ends: String,

    @JsonField("id")
    var id: String,

    @JsonField("state")
    var state: AppointmentStateResponse,

    @JsonField("patient_id")
    var patientId: String,

    @JsonField("shift_id")
    var shiftId: String,

    @JsonField("service")
    var service: AppointmentResponseExtendedService,

    @JsonField("specialty")
    var specialty: AppointmentResponseExtendedSpecialty,

    @JsonField("doctor")
    var doctor: AppointmentResponseExtendedDoctor,

    @JsonField("session_id")
    var sessionId: String,

    @JsonField("price")
    var price: AppointmentsResponseExtendedPrice,

    @JsonField("payture_url")
    var paymentUrl: String?,

    @JsonField("order_id")
    var orderId: String?
)
