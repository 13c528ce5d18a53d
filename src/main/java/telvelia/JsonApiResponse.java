/*
 * Gson model of a response envelope holding a primary data list and an included list, both kept as
 * raw JSON elements for later parsing.
 */
package telvelia;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class JsonApiResponse {

    /**
     * When the data key is missing, the field keeps this empty list; included has no default, so a
     * missing included key leaves it null.
     */
    @SerializedName("data")
    private List<JsonElement> data = new ArrayList<>();

    @SerializedName("included")
    private List<JsonElement> included;

    public List<JsonElement> getData() {
        return data;
    }

    public List<JsonElement> getIncluded() {
        return included;
    }

    public void setData(List<JsonElement> data) {
        this.data = data;
    }

    public void setIncluded(List<JsonElement> included) {
        this.included = included;
    }
}
