package ru.yandex.med.implementation.wallet.provider.info

import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import payment.view.PaymentPayloads.PlatformDoctorData
import app.payment.PaymentInfo
import app.payment.PaymentStatus
import payment.PaymentStatusData.PlatformDoctorStatusData
import ru.yandex.med.schedule.ScheduleRepository
import garvavo.api.SessionStartApi

class PlatformDoctorPaymentInfoProvider(
    private val scheduleRepository: ScheduleRepository,
    private val sessionFacade: SessionStartApi
) : StatusInfoProvider<PlatformDoctorData, PlatformDoctorStatusData> {

    override fun getPaymentInfo(payload: PlatformDoctorData): Single<PaymentInfo<PlatformDoctorStatusData>> {
        return rxSingle {
            scheduleRepository.requestAppointmentChange(
                appointmentId = payload.appointmentId,
                slot = payload.slot,
                note = payload.note
            )
        }
    }

    override fun getPaymentStatus(
        payload: PlatformDoctorData,
        statusData: PlatformDoctorStatusData
    ): Single<PaymentStatus> {
        val sessionSingle = sessionFacade.startSession(
            statusData.sessionId,
            statusData.doctorId,
            statusData.clientId
        )

        return sessionSingle.map { session ->
            val status = session.status
            if (status == "new") {
                PaymentStatus.NotPaid
            } else {
                PaymentStatus.Paid
            }
        }
    }
}
