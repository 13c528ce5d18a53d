/*
 * Unchecked exception for failures while applying a promo code, optionally wrapping the cause.
 */
package ru.yandex.med.ui.promo.code.state.error;

/**
 * Исключения при применении промокода
 */
public final class ApplyPromoCodeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ApplyPromoCodeException() {
    }

    public ApplyPromoCodeException(final Throwable throwable) {
        super(throwable);
    }
}
