package ru.yandex.med.implementation.network;

import ru.yandex.med.http_client.entity.error.NetworkException;

/**
 * The backend's error answers told apart by their HTTP status.
 */
public enum NetworkError {
    BAD_REQUEST("400"),
    UNAUTHORIZED("401"),
    UN_PROCESSABLE_ENTITY("422"),
    RESOURCE_LOCKED("423"),
    UNKNOWN(null);

    private final String status;

    NetworkError(String status) {
        this.status = status;
    }

    public String status() {
        return status;
    }

    /**
     * The error that the exception's status stands for; UNKNOWN when no status matches.
     */
    public static NetworkError getException(NetworkException exception) {
        for (NetworkError error : values()) {
            if (error.status != null && error.status.equals(exception.getStatus())) {
                return error;
            }
        }
        return UNKNOWN;
    }
}
