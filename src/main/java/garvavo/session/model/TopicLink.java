/*
 * Gson wrapper that puts a topic reference under the "data" key.
 */
package garvavo.session.model;

import com.google.gson.annotations.SerializedName;

public class TopicLink {

    @SerializedName("data")
    private TopicData data;

    public void setData(TopicData data) {
        this.data = data;
    }
}
