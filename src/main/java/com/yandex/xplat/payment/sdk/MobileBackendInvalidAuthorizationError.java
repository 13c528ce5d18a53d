/*
 * Signals mobile backend authorization problems raised inside the SDK, always with the
 * authorization kind and no status code or details; the factories build the specific messages.
 */
package com.yandex.xplat.payment.sdk;

public class MobileBackendInvalidAuthorizationError extends ExternalConvertibleError {

    public MobileBackendInvalidAuthorizationError(String message) {
        super(
            ExternalErrorKind.authorization,
            ExternalErrorTrigger.internal_sdk,
            null,
            null,
            message
        );
    }

    /**
     * Used when the OAuth token or the user id is absent; for example, fieldTitle "Uid" yields a
     * message naming "Uid" as the missing field.
     */
    public static final MobileBackendInvalidAuthorizationError fieldMissing(String fieldTitle) {
        return new MobileBackendInvalidAuthorizationError(
            "Mobile backend invalid authorization error: \"" + fieldTitle + "\" field is missing." +
            " Please, make sure that both \"Oauth\" & \"Uid\" values are provided."
        );
    }

    public static MobileBackendInvalidAuthorizationError oauthExchangeFailure(String details) {
        return new MobileBackendInvalidAuthorizationError(
            "Mobile backend invalid authorization error: Oauth token exchange failure - \"" + details + "\""
        );
    }
}
