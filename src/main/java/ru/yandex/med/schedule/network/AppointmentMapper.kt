/*
 * Turns network schedule responses into app models: appointments, with or without extended
 * service, specialty, doctor and price data, appointment states, and doctor slots grouped by date.
 * The extension functions chain together. The paginated mapper sends each item through
 * toExtendedAppointment, which calls the service, taxonomy and doctor mappers. The slot-list
 * mapper converts each slot and then hands the whole list to AppointmentGrouping.groupByDate. All
 * start and end strings are parsed with TimeFormatter.parseToCalendar. @JvmStatic lets Java
 * callers use these as static methods on AppointmentMapper, with the receiver passed as the first
 * argument.
 */
package ru.yandex.med.schedule.network

import app.calendar.AppointmentGrouping
import app.model.media.PlatformDoctorService
import app.model.media.PlatformDoctorSlots
import app.schedule.DoctorScheduleAppointment
import app.schedule.DoctorScheduleAppointmentExtendedInfo
import app.schedule.DoctorScheduleSlot
import java.util.Locale
import ru.yandex.med.commons.time.TimeFormatter
import ru.yandex.med.entity.schedule.DoctorScheduleAppointmentState
import ru.yandex.med.entity.garvavo.GarvavoDoctor
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy
import ru.yandex.med.network.implementation.entity.schedule.AppointmentResponse
import ru.yandex.med.network.implementation.entity.schedule.AppointmentResponseExtended
import ru.yandex.med.network.implementation.entity.schedule.AppointmentResponseExtendedDoctor
import ru.yandex.med.network.implementation.entity.schedule.AppointmentResponseExtendedService
import ru.yandex.med.network.implementation.entity.schedule.AppointmentResponseExtendedSpecialty
import ru.yandex.med.network.implementation.entity.schedule.AppointmentStateResponse
import ru.yandex.med.network.implementation.entity.schedule.AppointmentsResponseExtendedPaginated
import ru.yandex.med.network.implementation.entity.schedule.ScheduleSlotResponse

object AppointmentMapper {


    @JvmStatic
    fun AppointmentResponse.toAppointment(): DoctorScheduleAppointment {
        // A plain response has no extended block, so the last argument is null;
        // toExtendedAppointment fills that slot instead.
        return DoctorScheduleAppointment(
            TimeFormatter.parseToCalendar(starts),
            TimeFormatter.parseToCalendar(ends),
            id,
            state.toAppointmentState(),
            patientId,
            sessionId,
            null
        )
    }

    @JvmStatic
    fun AppointmentResponseExtended.toExtendedAppointment(): DoctorScheduleAppointment {
        return DoctorScheduleAppointment(
            TimeFormatter.parseToCalendar(starts),
            TimeFormatter.parseToCalendar(ends),
            id,
            state.toAppointmentState(),
            patientId,
            sessionId,
            DoctorScheduleAppointmentExtendedInfo(
                service.toAppointmentService(),
                specialty.toGarvavoTaxonomy(),
                doctor.toGarvavoDoctor(),
                price.currentPriceText,
                price.oldPriceText,
                price.discountText
            )
        )
    }

    @JvmStatic
    fun AppointmentsResponseExtendedPaginated.toExtendedAppointments(
    ): List<DoctorScheduleAppointment> {
        // Only the items in data are mapped, in their order; an empty data list gives an empty
        // list.
        return data.map {
            it.toExtendedAppointment()
        }
    }

    @JvmStatic
    fun AppointmentResponseExtendedDoctor.toGarvavoDoctor(): GarvavoDoctor {
        return GarvavoDoctor().apply {
            garvavoId = garvavoDoctorId
            medicalId = id
            avatar = personalInfo.avatar
            // Joins surname, name and patronymic with single spaces and drops null or blank parts.
            // For example, surname "X", name "Ann" and a blank patronymic give "X Ann".
            name = listOf(surname, this@toGarvavoDoctor.name, patronymic).filter { !it.isNullOrBlank() }.joinToString(" ")
            // Keeps the surname and reduces the name and patronymic to initials with initialOf.
            // For example, surname "X", name "ann" and a null patronymic give "X A.".
            shortName = listOf(surname, this@toGarvavoDoctor.name.initialOf(), patronymic.initialOf()).filter { !it.isNullOrBlank() }.joinToString(" ")
        }
    }

    @JvmStatic
    fun AppointmentResponseExtendedSpecialty.toGarvavoTaxonomy(): GarvavoTaxonomy {
        return GarvavoTaxonomy().apply {
            id = taxonomyId
            caption = name
            description = this@toGarvavoTaxonomy.description
            code = this@toGarvavoTaxonomy.code
            isActive = this@toGarvavoTaxonomy.isActive
            isVisible = this@toGarvavoTaxonomy.isVisible
            isPopular = this@toGarvavoTaxonomy.isPopular
            order = this@toGarvavoTaxonomy.order
        }
    }

    @JvmStatic
    fun AppointmentResponseExtendedService.toAppointmentService(): PlatformDoctorService {
        return PlatformDoctorService(id, name, description, durationInMinutes, mediaTypes, isActive, null)
    }

    @JvmStatic
    fun AppointmentStateResponse.toAppointmentState(): DoctorScheduleAppointmentState {
        // This when is an expression with no else branch, so it must cover every
        // AppointmentStateResponse constant; a new response state will not compile until it is
        // mapped here.
        return when (this) {
            AppointmentStateResponse.created -> DoctorScheduleAppointmentState.created
            AppointmentStateResponse.booked -> DoctorScheduleAppointmentState.booked
            AppointmentStateResponse.started -> DoctorScheduleAppointmentState.started
            AppointmentStateResponse.ended -> DoctorScheduleAppointmentState.ended
            AppointmentStateResponse.success -> DoctorScheduleAppointmentState.success
            AppointmentStateResponse.unsuccess -> DoctorScheduleAppointmentState.unsuccess
            AppointmentStateResponse.canceled -> DoctorScheduleAppointmentState.canceled
            AppointmentStateResponse.aborted -> DoctorScheduleAppointmentState.aborted
            AppointmentStateResponse.deleted -> DoctorScheduleAppointmentState.deleted
        }
    }

    @JvmStatic
    fun List<ScheduleSlotResponse>.toSlotsByDate(serviceId: String): PlatformDoctorSlots {
        // Every resulting slot gets the same serviceId argument before the list is grouped by
        // date.
        return map {
            it.toSlot(serviceId)
        }.let {
            PlatformDoctorSlots(AppointmentGrouping.groupByDate(it))
        }
    }
    @JvmStatic
    fun ScheduleSlotResponse.toSlot(serviceId: String): DoctorScheduleSlot {
        return DoctorScheduleSlot(
            TimeFormatter.parseToCalendar(starts),
            TimeFormatter.parseToCalendar(ends), shiftId, serviceId
        )
    }

    /**
     * Returns the first character title-cased in the device's default locale plus a dot, so "anna"
     * becomes "A."; null or blank input gives null, which the filter in toGarvavoDoctor then
     * drops.
     */
    fun String?.initialOf(): String? {
        return if (isNullOrBlank()) {
            null
        } else {
            "${this.first().titlecase(Locale.getDefault())}."
        }
    }
}
