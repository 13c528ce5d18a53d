package ru.yandex.med.auth.core.sms;

/**
 * Эксепшн, сигнализирующий о невозможности исполнения операции из-за каких-то проблем в системе.
 */
public final class SmsRetrieverException extends Exception {

    private static final long serialVersionUID = 1L;

    public SmsRetrieverException(String message) {
        super(message);
    }

    /**
     * The message becomes the cause's toString, or null when the cause is null.
     */
    public SmsRetrieverException(Throwable cause) {
        super(cause);
    }
}
