/*
 * Gson target that holds the JSON data array as a list of untyped objects.
 */
package app.dto;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class DataResponse {

    @SerializedName("data")
    private List<Object> data;

    public DataResponse() {
    }
}
