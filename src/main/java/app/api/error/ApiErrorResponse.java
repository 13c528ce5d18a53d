/*
 * Gson target whose "errors" JSON array becomes a list of ApiError entries.
 */
package app.api.error;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApiErrorResponse {
    @SerializedName("errors")
    private List<ApiError> errors;

    public List<ApiError> getErrors() {
        return errors;
    }
}
