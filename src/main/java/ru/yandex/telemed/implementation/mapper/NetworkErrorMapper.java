/*
 * Converts a Retrofit HttpException into a more specific NetworkException. The JSON error body is
 * read, its first error is parsed, and the status and code choose the subclass. If the body cannot
 * be read or holds no errors, the original exception is returned unchanged.
 */
package ru.yandex.telemed.implementation.mapper;

import androidx.annotation.NonNull;

import app.api.error.ApiError;
import app.api.error.ApiErrorResponse;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import common.util.CollectionUtils;

import retrofit2.HttpException;

import ru.yandex.med.implementation.network.NetworkError;
import ru.yandex.med.http_client.entity.error.NetworkException;
import ru.yandex.telemed.implementation.network.OutOfScheduleException;
import ru.yandex.telemed.implementation.network.UnprocessableEntityException;

public class NetworkErrorMapper {

    public final Gson gson;

    public NetworkErrorMapper(Gson gson) {
        this.gson = gson;
    }

    public Exception mapHttpException(HttpException e) {
        // The default is the input exception, and it survives whenever parsing fails or finds
        // nothing.
        Exception exception = e;
        // A missing error body, malformed JSON, or a null parse result all throw inside this block
        // and are swallowed by the catch, so the caller gets e back.
        try {
            final String responseBody = e.response()
                    .errorBody()
                    .string();
            final TypeAdapter<ApiErrorResponse> adapter = gson.getAdapter(ApiErrorResponse.class);
            final ApiErrorResponse res = adapter.fromJson(responseBody);
            // Only the first error of the list is used, and any further ones are dropped.
            if (!res.getErrors()
                    .isEmpty()) {
                final ApiError apiError = CollectionUtils.first(res.getErrors());
                exception = toNetworkException(e, apiError);
            }
        } catch (Exception ignored) {
        }
        return exception;
    }

    @NonNull
    public final NetworkException toNetworkException(HttpException e, ApiError apiError) {
        NetworkException networkException;
        if (NetworkError.UN_PROCESSABLE_ENTITY.status()
                .equals(apiError.getStatus())) {
            networkException = new UnprocessableEntityException(e);
        } else if (NetworkError.RESOURCE_LOCKED.status()
                .equals(apiError.getStatus())
                && "chat_session:doctor_out_of_schedule".equals(apiError.getCode())) {
            networkException = new OutOfScheduleException(e);
        } else {
            networkException = new NetworkException(e);
        }
        // All four fields are copied onto whichever subclass was chosen, so callers can read them
        // uniformly.
        networkException.setStatus(apiError.getStatus());
        networkException.setCode(apiError.getCode());
        networkException.setTitle(apiError.getTitle());
        networkException.setDetail(apiError.getDetail());
        return networkException;
    }
}
