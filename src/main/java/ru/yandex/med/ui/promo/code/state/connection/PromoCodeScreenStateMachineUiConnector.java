package ru.yandex.med.ui.promo.code.state.connection;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Коннектор UI к стейт машине.
 */
public interface PromoCodeScreenStateMachineUiConnector {

    /**
     * Результаты диалога изменения промокода.
     *
     * @return результаты диалога
     */
    Single<ChangePromoCodeDialogResult> changeDialogResults();

    /**
     * Клики на кнопку «применить промокод».
     *
     * @return команда
     */
    Completable applyClicks();

    /**
     * Изменения в поле ввода промокода.
     *
     * @return актуальный промокод
     */
    Single<String> promoCodeChanges();

    /**
     * Клики по кнопке «сменить промокод»
     *
     * @return команда
     */
    Completable changeClicks();

    /**
     * Клики по кнопке «обновить данные промокода»
     *
     * @return команда
     */
    Completable updateDataClicks();

    /**
     * Retry clicks.
     */
    Completable retryClicks();

    /**
     * Answers from the change-promo-code dialog, emitted by changeDialogResults.
     */
    enum ChangePromoCodeDialogResult {
        /**
         * Нажали да
         */
        POSITIVE,
        /**
         * Нажали нет
         */
        NEGATIVE
    }
}
