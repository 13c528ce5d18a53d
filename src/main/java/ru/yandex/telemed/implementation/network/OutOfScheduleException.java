/*
 * Thrown by NetworkErrorMapper for a resource-locked response with the doctor-out-of-schedule
 * code.
 */
package ru.yandex.telemed.implementation.network;

import ru.yandex.med.http_client.entity.error.NetworkException;

public final class OutOfScheduleException extends NetworkException {
    private static final long serialVersionUID = 1L;

    public OutOfScheduleException(Exception e) {
        super(e);
    }

}
