/*
 * Gson wrapper that reads a top-level "data" object into a DataItem.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

public class DataResponse {

    @SerializedName("data")
    private DataItem data;

    public DataItem getData() {
        return data;
    }
}
