/*
 * Generic NSPK-triggered network error with an unknown kind and no status code.
 */
package com.yandex.xplat.payment.sdk;

public class NspkBackendApiError extends NetworkServiceError {

    public NspkBackendApiError() {
        super(ExternalErrorKind.unknown, ExternalErrorTrigger.nspk, null, "Unknown NSPK error");
    }
}
