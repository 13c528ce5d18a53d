package telvelia;

import com.google.gson.i_2;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * data starts as an empty list on construction, while included starts null. setData and
 * setIncluded accept null.
 */
public class JsonApiResponse {

    @SerializedName("data")
    private List<i_2> data = new ArrayList<>();

    @SerializedName("included")
    private List<i_2> included;

    public List<i_2> getData() {
        return data;
    }

    public List<i_2> getIncluded() {
        return included;
    }

    public void setData(List<i_2> data) {
        this.data = data;
    }

    public void setIncluded(List<i_2> included) {
        this.included = included;
    }
}
