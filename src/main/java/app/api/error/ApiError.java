/*
 * Holds one entry of an API error body. Gson fills each string field from the JSON key named in
 * its annotation, and the getters only read those values back.
 */
package app.api.error;

import com.google.gson.annotations.SerializedName;

public class ApiError {
    @SerializedName("code")
    private String code;

    @SerializedName("detail")
    private String detail;

    @SerializedName("status")
    private String status;

    @SerializedName("title")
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
