package ru.yandex.med.ui.promo.code.state.connection;

import ac.a_2;
import ac.z_2;

/**
 * Коннектор UI к стейт машине.
 */
public interface PromoCodeScreenStateMachineUiConnector {

    /**
     * Результаты диалога изменения промокода.
     *
     * @return результаты диалога
     */
    z_2<ChangePromoCodeDialogResult> changeDialogResults();

    /**
     * Клики на кнопку «применить промокод».
     *
     * @return команда
     */
    a_2 applyClicks();

    /**
     * Изменения в поле ввода промокода.
     *
     * @return актуальный промокод
     */
    z_2<String> promoCodeChanges();

    /**
     * Клики по кнопке «сменить промокод»
     *
     * @return команда
     */
    a_2 changeClicks();

    /**
     * Клики по кнопке «обновить данные промокода»
     *
     * @return команда
     */
    a_2 updateDataClicks();

    /**
     * Retry clicks.
     */
    a_2 retryClicks();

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
