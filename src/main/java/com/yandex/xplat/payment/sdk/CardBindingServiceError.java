/*
 * Builds card-binding errors from a binding payment status response. Each one is tagged with the
 * diehard trigger and carries the response status as its details. Both factories put a short
 * description of the response, made by describeDiehardResponse, into the message.
 */
package com.yandex.xplat.payment.sdk;

import com.yandex.passport.R$style;

import payments.xplat.sdk.backend.models.BindingPaymentStatusResponse;
import payments.xplat.sdk.backend.models.DiehardResponse;

public class CardBindingServiceError extends ExternalConvertibleError {

    /**
     * The status code is always passed as null, so toExternal reports only the kind, trigger,
     * details and message.
     */
    public CardBindingServiceError(ExternalErrorKind kind, ExternalErrorTrigger trigger, String details, String message) {
        super(kind, trigger, null, details, message);
    }

    public static CardBindingServiceError undefinedBindingStatus(BindingPaymentStatusResponse response) {
        return new CardBindingServiceError(
                // error kind derived from the response
                R$style.w(response),
                ExternalErrorTrigger.diehard,
                response.status,
                "Undefined binding payment status: " + describeDiehardResponse(response)
        );
    }

    /**
     * The kind is fixed at fail_3ds whatever the response holds; the URL is quoted so an empty or
     * blank value stays visible in the message.
     */
    public static CardBindingServiceError invalidRedirectUrl(BindingPaymentStatusResponse response) {
        return new CardBindingServiceError(
                ExternalErrorKind.fail_3ds,
                ExternalErrorTrigger.diehard,
                response.status,
                "Invalid redirectUrl \"" + response.redirectUrl + "\" in response: " + describeDiehardResponse(response)
        );
    }

    /**
     * Accepts any DiehardResponse, which is why a BindingPaymentStatusResponse can be passed in.
     * For status "failed" with no description it returns <DiehardResponse: status - failed, desc -
     * null>.
     */
    public static final String describeDiehardResponse(DiehardResponse response) {
        return "<DiehardResponse: status - " + response.status + ", desc - " + (response.description != null ? response.description : "null") + '>';
    }
}
