package ru.yandex.med.implementation.wallet.provider.info

import io.reactivex.Single
import app.payment.ErrorType
import app.payment.PaymentInfo
import app.payment.PaymentStatus
import garvavo.api.SessionStartApi
import payment.view.PaymentPayloads.GarvavoDoctorData
import garvavo.repository.GarvavoBasicApi
import ru.yandex.garvavo.core.entity.Doctor2

class GarvavoDoctorPaymentInfoProvider(
    private val garvavoNetworkRepository: GarvavoBasicApi,
    private val sessionFacade: SessionStartApi
) :
    StatusInfoProvider<GarvavoDoctorData, ErrorType.Payload> {

    /**
     * The payload's fields go into the session request's fields as ProfileMapper reads them:
     * service, price, media type, topic, doctor; the profile id (the patient) goes in the one it
     * does not read.
     */
    override fun fetchStatus(payload: GarvavoDoctorData): Single<PaymentInfo<ErrorType.Payload>> {
        return garvavoNetworkRepository.getSessionDocuments(Doctor2().apply {
            specialization = payload.serviceId
            rating = payload.amount
            email = payload.profileId
            setFirstName(payload.sessionType)
            middleName = payload.topicId
            phone = payload.doctorId
        })
    }

    override fun buildInfo(
        payload: GarvavoDoctorData,
        statusData: ErrorType.Payload
    ): Single<PaymentStatus> {
        return sessionFacade.startSession(statusData.sessionId, statusData.patientId, null)
            .map {
                // Only the status "new" counts as unpaid. Any other value, including one this code
                // does not know, maps to Paid.
                if (it.status == "new") {
                    PaymentStatus.NotPaid.INSTANCE
                } else {
                    PaymentStatus.Paid.INSTANCE
                }
            }
    }
}
