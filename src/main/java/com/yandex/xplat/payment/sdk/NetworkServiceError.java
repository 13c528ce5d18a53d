/*
 * Network-level error that never carries details, only a kind, a trigger, an optional status code
 * and a message.
 */
package com.yandex.xplat.payment.sdk;

public class NetworkServiceError extends ExternalConvertibleError {

    public NetworkServiceError(ExternalErrorKind kind, ExternalErrorTrigger trigger, Integer statusCode, String message) {
        super(kind, trigger, statusCode, null, message);
    }

    /**
     * For statusCode 500 and body "oops" the message is "Bad status code: 500: oops", and the code
     * is also kept in statusCode.
     */
    public static NetworkServiceError badStatusCode(int statusCode, String body) {
        return new NetworkServiceError(
                ExternalErrorKind.network,
                ExternalErrorTrigger.internal_sdk,
                statusCode,
                "Bad status code: " + statusCode + ": " + body
        );
    }
}
