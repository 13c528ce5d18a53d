package ru.yandex.med.auth.entity.error;

/**
 * The server did not confirm the phone (its status was not OK).
 */
public class WrongPhoneVerificationException extends Exception {

    public WrongPhoneVerificationException() {
        super("Phone verification failed");
    }
}
