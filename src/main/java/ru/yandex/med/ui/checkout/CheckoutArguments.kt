/*
 * Describes the three ways the checkout screen can be opened: booking with a platform doctor,
 * booking a chosen service for a profile, or editing an existing appointment. Being one sealed
 * Parcelable type lets CheckoutActivity carry any case as a single extra, and @Parcelize generates
 * the parceling code for each case.
 */
package ru.yandex.med.ui.checkout

import android.os.Parcelable
import app.model.media.ConsultationModel
import app.schedule.DoctorScheduleAppointment
import app.schedule.DoctorScheduleSlot
import kotlinx.parcelize.Parcelize
import model.Profile
import ru.yandex.med.entity.SessionType
import ru.yandex.med.entity.garvavo.GarvavoService
import ru.yandex.med.entity.garvavo.GarvavoServiceViewData
import app.dto.ListItem

sealed interface CheckoutArguments : Parcelable {
    @Parcelize
    data class PlatformDoctorArguments(
        val doctorInfo: ConsultationModel,
        val selectedSlot: DoctorScheduleSlot?,
    ) : CheckoutArguments

    @Parcelize
    data class ServiceDoctorArguments(
        val selectedService: GarvavoService,
        val selectedServiceViewData: GarvavoServiceViewData,
        val profile: Profile,
        val subject: ListItem?,
        val disabledTypes: Set<SessionType>
    ) : CheckoutArguments

    @Parcelize
    data class AppointmentEditArguments(
        val appointment: DoctorScheduleAppointment
    ) : CheckoutArguments
}
