/*
 * Thrown by NetworkErrorMapper when the first API error carries the unprocessable-entity status.
 */
package ru.yandex.telemed.implementation.network;

import ru.yandex.med.http_client.entity.error.NetworkException;

public final class UnprocessableEntityException extends NetworkException {
    private static final long serialVersionUID = 1L;

    public UnprocessableEntityException(Exception e) {
        super(e);
    }

}
