package app.api.error;

import java.util.List;

import json.JsonField;

/**
 * Top-level error body holding the "errors" list of ApiError entries.
 */
public class ApiErrorResponse {
    @JsonField("errors")
    private List<ApiError> errors;

    public List<ApiError> getErrors() {
        return errors;
    }
}
