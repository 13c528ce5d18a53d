/*
 * Gson target for a JSON response: the "data" element and the list of "included" elements are read
 * from those keys and exposed only through getters.
 */
package api2;

import com.google.gson.JsonElement;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ApiDocument {

    @SerializedName("data")
    private JsonElement data;

    @SerializedName("included")
    private List<JsonElement> included;

    public JsonElement getData() {
        return data;
    }

    public List<JsonElement> getIncluded() {
        return included;
    }

}
