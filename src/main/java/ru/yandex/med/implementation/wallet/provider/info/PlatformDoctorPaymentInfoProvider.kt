/*
 * Implements StatusInfoProvider for a paid appointment with a platform doctor. fetchStatus books
 * the slot with payment through the schedule repository. buildInfo starts a session for the
 * appointment and maps that session's status to a paid or not-paid result.
 */
package ru.yandex.med.implementation.wallet.provider.info

import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import payment.view.PaymentPayloads.PlatformDoctorData
import app.payment.PaymentInfo
import app.payment.PaymentStatus
import app.payment.ErrorType.PlatformDoctorStatusData
import ru.yandex.med.schedule.ScheduleRepository
import garvavo.api.SessionStartApi

class PlatformDoctorPaymentInfoProvider(
    private val scheduleRepository: ScheduleRepository,
    private val sessionFacade: SessionStartApi
) : StatusInfoProvider<PlatformDoctorData, PlatformDoctorStatusData> {

    override fun fetchStatus(payload: PlatformDoctorData): Single<PaymentInfo<PlatformDoctorStatusData>> {
        // rxSingle runs the booking only when the Single is subscribed, and a thrown failure
        // becomes the Single's error.
        return rxSingle {
            scheduleRepository.createAppointmentWithPayment(
                payload.contractId,
                payload.slot,
                payload.paymentMethodId
            )
        }
    }

    override fun buildInfo(
        payload: PlatformDoctorData,
        statusData: PlatformDoctorStatusData
    ): Single<PaymentStatus> {
        val sessionSingle = sessionFacade.startSession(
            statusData.sessionId,
            statusData.patientId,
            statusData.appointmentId
        )

        return sessionSingle.map { session ->
            val status = session.status
            // Only the exact value "new" means not paid; any other value, even "New", gives Paid.
            if (status == "new") {
                PaymentStatus.NotPaid.INSTANCE
            } else {
                PaymentStatus.Paid.INSTANCE
            }
        }
    }
}
