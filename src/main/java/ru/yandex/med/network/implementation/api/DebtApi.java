/*
 * Retrofit endpoints for debts. The GET emits the debts document once, and the POST sends a
 * payment body and completes without reading a response body. Both paths are relative and resolve
 * against the client's base URL.
 */
package ru.yandex.med.network.implementation.api;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import ru.yandex.med.network.implementation.entity.debt.request.payment.DebtPaymentRequest;
import ru.yandex.med.network.implementation.entity.debt.response.DebtsResponse;

public interface DebtApi {
    @GET("v6.0/debts/")
    Single<DebtsResponse> getDebt();

    @POST("v6.0/debt_payments/")
    Completable performDebtPayment(@Body final DebtPaymentRequest debtPaymentRequest);
}
