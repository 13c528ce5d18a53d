package ru.yandex.med.network.implementation.entity.schedule

import com.google.gson.annotations.SerializedName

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
    @SerializedName("starts")
    var starts: String,

    @SerializedName("ends")
    var ends: String,

    @SerializedName("id")
    var id: String,

    @SerializedName("state")
    var state: AppointmentStateResponse,

    @SerializedName("patient_id")
    var patientId: String,

    @SerializedName("shift_id")
    var shiftId: String,

    @SerializedName("service")
    var service: AppointmentResponseExtendedService,

    @SerializedName("specialty")
    var specialty: AppointmentResponseExtendedSpecialty,

    @SerializedName("doctor")
    var doctor: AppointmentResponseExtendedDoctor,

    @SerializedName("session_id")
    var sessionId: String,

    @SerializedName("price")
    var price: AppointmentsResponseExtendedPrice,

    @SerializedName("payture_url")
    var paymentUrl: String?,

    @SerializedName("order_id")
    var orderId: String?
)
