/*
 * Reports an invalid card argument detected inside the SDK, with no status code and no details.
 */
package com.yandex.xplat.payment.sdk;

public class InvalidArgumentError extends ExternalConvertibleError {
    public InvalidArgumentError(String message) {
        super(
            ExternalErrorKind.card_validation_invalid_argument,
            ExternalErrorTrigger.internal_sdk,
            null,
            null,
            message
        );
    }
}
