/*
 * Network-backed debt repository. payDebt wraps an amount and card id in a payment request and
 * posts it, while getDebt fetches the debts document and turns it into a Maybe of a domain Debt.
 * Each chain hands the repository itself to a function object: PaymentErrorFunction for failed
 * payments and DebtResponseFunction for responses.
 */
package ru.yandex.med.network.implementation.repositories;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import ru.yandex.med.network.implementation.api.DebtApi;
import ru.yandex.med.network.implementation.entity.debt.request.payment.DebtPaymentRequest;

import core.common.med.data.debt.mapper.PaymentMapper;
import core.common.med.data.debt.repository.DebtRepository;
import core.common.med.data.network.debt.DebtResponseFunction;
import core.common.med.data.network.debt.PaymentErrorFunction;
import core.common.med.domain.debt.Debt;
import core.common.med.network.error.ErrorMapper;

public final class DebtNetworkRepositoryImpl implements DebtRepository {

    public final DebtApi debtApi;
    public final PaymentMapper paymentMapper;
    public final ErrorMapper errorMapper;

    public DebtNetworkRepositoryImpl(
            final DebtApi debtApi,
            final PaymentMapper paymentMapper,
            final ErrorMapper errorMapper
    ) {
        this.debtApi = debtApi;
        this.paymentMapper = paymentMapper;
        this.errorMapper = errorMapper;
    }

    @Override
    public Completable payDebt(final double debtRubles, final String cardId) {
        final DebtPaymentRequest debtPaymentRequest = new DebtPaymentRequest(
                debtRubles,
                cardId
        );
        // onErrorResumeNext swaps any error from the POST for the Completable the error function
        // returns for it. A successful post completes untouched.
        return debtApi.performDebtPayment(debtPaymentRequest)
                .onErrorResumeNext(new PaymentErrorFunction(this));
    }

    @Override
    public Maybe<Debt> getDebt() {
        // flatMapMaybe lets the mapping function return an empty Maybe, so the result can complete
        // without a Debt as well as emit one. A request error still propagates.
        return debtApi.getDebt()
                .flatMapMaybe(new DebtResponseFunction(this));
    }

    /**
     * Checked exception that carries an expected and an actual price as strings alongside its
     * cause. The constructor is private, so only code inside DebtNetworkRepositoryImpl can create
     * one.
     */
    public static final class DebtPriceNotMatchesException extends Exception {

        private static final long serialVersionUID = 1L;

        public final String expectedPrice;
        public final String actualPrice;

        private DebtPriceNotMatchesException(final Throwable source, final String expectedPrice,
                                             final String actualPrice) {
            super(source);
            this.expectedPrice = expectedPrice;
            this.actualPrice = actualPrice;
        }
    }
}
