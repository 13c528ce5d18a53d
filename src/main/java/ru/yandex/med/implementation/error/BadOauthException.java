/*
 * Unchecked exception with no constructor of its own and no fields besides its serialVersionUID.
 */
package ru.yandex.med.implementation.error;

public class BadOauthException extends RuntimeException {
    private static final long serialVersionUID = 964706455147229794L;
}
