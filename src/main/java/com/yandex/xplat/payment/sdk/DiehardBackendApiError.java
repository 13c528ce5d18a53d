/*
 * Wraps a diehard error response as a network service error whose message lists the response
 * fields. The response is kept so that toExternal can report its status as the details, because
 * the superclass constructor leaves details null.
 */
package com.yandex.xplat.payment.sdk;

import com.yandex.passport.R$style;

import payments.xplat.sdk.backend.models.DiehardErrorResponse;
import payments.xplat.sdk.backend.models.ExternalError;

public class DiehardBackendApiError extends NetworkServiceError {

    /**
     * A null response cannot be constructed, since describeError reads its fields while the
     * constructor runs.
     */
    public final DiehardErrorResponse response;

    /**
     * An absent code, 3DS status or description prints as N/A. For example, status "fail" with
     * only code "123" set gives "Diehard Error: status - fail, code - 123, status_3ds - N/A,
     * description - N/A".
     */
    private static String describeError(DiehardErrorResponse response) {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("Diehard Error: status - ");
        strBuilder.append(response.status);
        strBuilder.append(", code - ");
        strBuilder.append(response.code != null ? response.code : "N/A");
        strBuilder.append(", status_3ds - ");
        strBuilder.append(response.status3ds != null ? response.status3ds : "N/A");
        strBuilder.append(", description - ");
        strBuilder.append(response.description != null ? response.description : "N/A");

        return strBuilder.toString();
    }

    public DiehardBackendApiError(DiehardErrorResponse response) {
        // error kind derived from the response
        super(R$style.w(response), ExternalErrorTrigger.diehard, null, describeError(response));

        this.response = response;
    }

    /**
     * Overrides the base mapping to send response.status as the details instead of the null
     * details field.
     */
    @Override
    public ExternalError toExternal() {
        return new ExternalError(this.kind, this.trigger, this.statusCode, this.response.status, getMessage());
    }
}
