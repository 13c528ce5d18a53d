/*
 * Unchecked exception for failures while refreshing promo code data, optionally wrapping the
 * underlying cause.
 */
package ru.yandex.med.ui.promo.code.state.error;

/**
 * Исключение при обновлении актуальных данных промокода
 */
public final class UpdatePromoCodeDataException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public UpdatePromoCodeDataException() {
    }

    public UpdatePromoCodeDataException(final Throwable throwable) {
        super(throwable);
    }
}
