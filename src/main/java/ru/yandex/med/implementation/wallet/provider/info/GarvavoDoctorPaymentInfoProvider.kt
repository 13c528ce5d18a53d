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
    StatusInfoProvider<GarvavoDoctorData, ErrorType.StatusData> {

    /**
     * Only these seven payload fields are copied into the Doctor2 sent to getPaymentUrl.
     */
    override fun getPaymentUrl2(payload: GarvavoDoctorData): Single<PaymentInfo<ErrorType.StatusData>> {
        return garvavoNetworkRepository.getPaymentUrl(Doctor2().apply {
            specialization = payload.specialization
            rating = payload.rating
            middleName = payload.middleName
            email = payload.email
            firstName = payload.firstName
            phone = payload.phone
            city = payload.city
        })
    }

    override fun getPaymentStatus(
        payload: GarvavoDoctorData,
        statusData: ErrorType.StatusData
    ): Single<PaymentStatus> {
        return sessionFacade.startSession(statusData.sessionId, statusData.doctorId, null)
            .map {
                // Only the status "new" counts as unpaid. Any other value, including one this code
                // does not know, maps to Paid.
                if (it.status == "new") {
                    PaymentStatus.NotPaid
                } else {
                    PaymentStatus.Paid
                }
            }
    }
}
