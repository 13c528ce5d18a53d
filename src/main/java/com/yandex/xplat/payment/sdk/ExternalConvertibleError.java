/*
 * Base payment SDK error that carries a kind, a trigger, an optional HTTP status code and details
 * alongside the message, and converts them into an ExternalError. Subclasses fix some of these
 * fields through their constructors.
 */
package com.yandex.xplat.payment.sdk;

import com.yandex.xplat.common.YSError;

import payments.xplat.sdk.backend.models.ExternalError;

public class ExternalConvertibleError extends YSError {

    public final ExternalErrorKind kind;
    public final ExternalErrorTrigger trigger;
    /**
     * Boxed so that it can be null when no HTTP status applies.
     */
    public final Integer statusCode;
    public final String details;

    public ExternalConvertibleError(
            ExternalErrorKind kind,
            ExternalErrorTrigger trigger,
            Integer statusCode,
            String details,
            String message
    ) {
        super(message, null);
        this.kind = kind;
        this.trigger = trigger;
        this.statusCode = statusCode;
        this.details = details;
    }

    /**
     * Copies the fields one to one; subclasses may override this to supply other details.
     */
    public ExternalError toExternal() {
        return new ExternalError(this.kind, this.trigger, this.statusCode, this.details, getMessage());
    }
}
