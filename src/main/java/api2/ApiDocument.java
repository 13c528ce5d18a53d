package api2;

import com.google.gson.i_2;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Both fields stay null unless the deserializer fills them; no defaults are set here.
 */
public class ApiDocument {

    @SerializedName("data")
    private i_2 data;

    @SerializedName("included")
    private List<i_2> included;

    public i_2 getData() {
        return data;
    }

    public List<i_2> getIncluded() {
        return included;
    }

}
