package app.api.error;

import json.JsonField;

/**
 * One entry of a JSON error body. Fields fill from the keys named in the annotations, and status
 * is a string.
 */
public class ApiError {
    @JsonField("code")
    private String code;

    @JsonField("detail")
    private String detail;

    @JsonField("status")
    private String status;

    @JsonField("title")
    private String title;

    public String getCode() {
        return code;
    }

    public String getDetail() {
        return detail;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }
}
