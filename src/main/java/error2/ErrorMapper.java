package error2;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import app.api.error.ApiError;
import app.api.error.ApiErrorResponse;

import retrofit2.HttpException;

import ru.yandex.med.http_client.entity.error.AlreadyExistsException;
import ru.yandex.med.http_client.entity.error.NetworkException;
import ru.yandex.med.http_client.entity.error.NotFoundException;
import ru.yandex.med.http_client.entity.error.UnprocessableEntityException;

/**
 * Maps a Retrofit HttpException to a NetworkException subtype using the JSON error body. If that
 * cannot be done, the original exception is returned.
 */
public class ErrorMapper {

    @NonNull
    public final Gson gson;

    /**
     * Strategy to map HTTP error into application exception.
     *
     * @param gson the Gson
     */
    public ErrorMapper(@NonNull Gson gson) {
        this.gson = gson;
    }

    /**
     * Converts {@link retrofit2.HttpException} to specific network exception {@link NetworkException}.
     *
     * @param ex HTTP exception
     * @return the converted app exception
     */
    @NonNull
    public Exception toException(@NonNull final HttpException ex) {
        // The exception type follows the status in the body, not the HTTP code.
        return toExceptionWithCode(ex, false);
    }

    @NonNull
    public final Exception buildException(@NonNull final HttpException ex, final String status) {
        try {
            String error = ex.response().errorBody().string();
            ApiErrorResponse errorResponse = gson.fromJson(error, ApiErrorResponse.class);
            // Only the first error entry is used. A body with no entries, or one that parses to
            // nothing, falls through to the original exception.
            if (!errorResponse.getErrors().isEmpty()) {
                ApiError errorDetail = errorResponse.getErrors().get(0);
                // A non-null status argument overrides the body's status. If both are null,
                // switching on null throws, and the catch returns the original exception.
                String statusString = status != null ? status : errorDetail.getStatus();
                NetworkException exception;
                switch (statusString) {
                    case "404":
                        exception = new NotFoundException(ex);
                        break;
                    case "409":
                        exception = new AlreadyExistsException(ex);
                        break;
                    case "422":
                        exception = new UnprocessableEntityException(ex);
                        break;
                    default:
                        exception = new NetworkException(ex);
                        break;
                }
                // The status field always comes from the body, even when the HTTP code chose the
                // type.
                exception.setStatus(errorDetail.getStatus());
                exception.setTitle(errorDetail.getTitle());
                exception.setDetail(errorDetail.getDetail());
                exception.setCode(errorDetail.getCode());
                return exception;
            }
        } catch (Exception ignored) {
            // при ошибке разбора возвращается исходное исключение
        }
        // Reached when there is no error body, parsing fails, or the error list is empty.
        return ex;
    }

    /**
     * Converts {@link retrofit2.HttpException} to specific network exception {@link NetworkException}.
     *
     * @param ex       HTTP exception
     * @param useCache использовать код ошибки HTTP (иначе код ошибки из тела)
     * @return исключение
     */
    @NonNull
    public Exception toExceptionWithCode(@NonNull final HttpException ex, boolean useCache) {
        String status = String.valueOf(ex.code());
        // With useCache true, the HTTP code decides the type: for example, HTTP 404 gives
        // NotFoundException whatever status the body carries.
        String statusString = useCache ? status : null;
        return buildException(ex, statusString);
    }
}
