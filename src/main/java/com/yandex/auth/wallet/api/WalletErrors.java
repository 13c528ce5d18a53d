/*
 * Classifies failures of wallet calls into a fixed set of error kinds. Each kind pairs a string
 * resource for the user-facing message with a flag saying whether the operation may be retried.
 * fromException sorts thrown errors. fromResponse turns an error response into a kind by checking,
 * in order, its status, then a static code table, then one known message text, before falling back
 * to UNKNOWN.
 */
package com.yandex.auth.wallet.api;

import android.text.TextUtils;

import com.yandex.auth.wallet.R;
import com.yandex.auth.wallet.network.ApiErrors;
import com.yandex.auth.wallet.network.model.ErrorBody;

import androidx.collection.ArrayMap;

import java.io.IOException;
import java.util.Map;

import retrofit2.Response;

public enum WalletErrors {

    PINNING(R.string.wallet_card_add_network_error_dialog_message, true),
    NETWORK(R.string.wallet_card_add_network_error_dialog_message, true),
    UNKNOWN(R.string.wallet_card_binding_error_unknown_error, true),
    PARSE(R.string.wallet_card_add_network_error_dialog_message, true),

    /**
     * Some kinds share a message but differ in retriability: INVALID_REQUEST and
     * INVALID_PROCESSING_REQUEST do, as do UNAUTHORIZED and AUTHORIZATION_REJECTED.
     */
    INVALID_REQUEST(R.string.wallet_card_binding_error_invalid_processing_request, true),
    UNAUTHORIZED(R.string.wallet_card_binding_error_authorization_reject, false),
    NOT_SUPPORTED_3D_SECURE(R.string.wallet_add_error_3d_secure, true),

    BLACKLISTED(R.string.wallet_card_binding_error_blacklisted, false),
    PAYMENT_TIMEOUT(R.string.wallet_card_binding_payment_timeout, true),
    CARD_EXPIRED(R.string.wallet_card_binding_error_expired_card, false),
    INVALID_PROCESSING_REQUEST(R.string.wallet_card_binding_error_invalid_processing_request, false),
    LIMIT_EXCEEDED(R.string.wallet_card_binding_error_limit_exceeded, true),
    AUTHORIZATION_REJECTED(R.string.wallet_card_binding_error_authorization_reject, true),
    NOT_ENOUGH_FUNDS(R.string.wallet_card_binding_error_not_enough_funds, true),
    RESTRICTED_CARD(R.string.wallet_card_binding_error_restricted_card, false),
    TRANSACTION_NOT_PERMITTED(R.string.wallet_card_binding_error_transaction_not_permitted, false),
    USER_CANCELLED(R.string.wallet_card_binding_user_cancelled, true),
    PAYMENT_GATEWAY_TECHNICAL_ERROR(R.string.wallet_card_binding_payment_gateway_technical_error, true),
    TIMEDOUT_NO_SUCCESS(R.string.wallet_card_binding_timedout_no_success, true),
    TOO_MANY_REQUESTS(R.string.wallet_card_binding_error_too_many_requests, true);

    /**
     * Filled once in the static block and only read afterwards; the keys are the statusCode
     * strings of an error body.
     */
    private final static Map<String, WalletErrors> errorsByCode;
    private static final String THREE_DS_PROTOCOL_MESSAGE =
            "The processing requires 3ds while the protocol is not compatible";

    static {
        errorsByCode = new ArrayMap<>();

        errorsByCode.put("invalid_request", INVALID_REQUEST);
        errorsByCode.put("not_enough_funds", NOT_ENOUGH_FUNDS);
        errorsByCode.put("expired_card", CARD_EXPIRED);
        errorsByCode.put("limit_exceeded", LIMIT_EXCEEDED);
        errorsByCode.put("authorization_reject", AUTHORIZATION_REJECTED);
        errorsByCode.put("transaction_not_permitted", TRANSACTION_NOT_PERMITTED);
        errorsByCode.put("invalid_processing_request", INVALID_PROCESSING_REQUEST);
        errorsByCode.put("restricted_card", RESTRICTED_CARD);
        errorsByCode.put("blacklisted", BLACKLISTED);
        errorsByCode.put("payment_timeout", PAYMENT_TIMEOUT);
        errorsByCode.put("fail_3ds", NOT_SUPPORTED_3D_SECURE);
        errorsByCode.put("user_cancelled", USER_CANCELLED);
        errorsByCode.put("payment_gateway_technical_error", PAYMENT_GATEWAY_TECHNICAL_ERROR);
        errorsByCode.put("timedout_no_success", TIMEDOUT_NO_SUCCESS);
        errorsByCode.put("too_many_requests", TOO_MANY_REQUESTS);
        errorsByCode.put("unknown_error", UNKNOWN);

    }

    private final int messageId;
    private final boolean retriable;

    WalletErrors(final int messageId, final boolean retriable) {
        this.messageId = messageId;
        this.retriable = retriable;
    }

    public static WalletErrors fromException(final Throwable error) {
        // Any IOException subclass counts as a network error. Everything else becomes UNKNOWN,
        // including a null argument, because instanceof is false for null.
        if (error instanceof IOException) {
            return NETWORK;
        } else {
            return UNKNOWN;
        }
    }

    public static WalletErrors fromResponse(final Response response) {
        // A null response yields PARSE before parseError is ever called.
        if (response == null) {
            return PARSE;
        } else {
            final ErrorBody errorBody = ApiErrors.parseError(response);
            // The status field is checked before the code table, so a body with status "no_auth"
            // maps to UNAUTHORIZED whatever its statusCode is.
            if (TextUtils.equals(errorBody.status, "no_auth")) {
                return UNAUTHORIZED;
            } else if (TextUtils.equals(errorBody.status, "invalid_request")) {
                return INVALID_REQUEST;
            }

            // ArrayMap returns null for an unmapped or null code, and that case falls through. For
            // example, status "error" with code "not_enough_funds" returns NOT_ENOUGH_FUNDS.
            final WalletErrors errorByCode = errorsByCode.get(errorBody.statusCode);
            if (errorByCode != null) {
                return errorByCode;
            }

            // Reached only when no code matched, so an explicit "unknown_error" code returns
            // UNKNOWN without this message check.
            if (TextUtils.equals(errorBody.message, THREE_DS_PROTOCOL_MESSAGE)) {
                return WalletErrors.NOT_SUPPORTED_3D_SECURE;
            }

            return WalletErrors.UNKNOWN;
        }
    }

    public final int getMessageId() {
        return messageId;
    }

    public final boolean isRetriable() {
        return retriable;
    }
}
