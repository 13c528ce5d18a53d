/*
 * Gson model for a topic reference: a settable id and the type fixed as "topic".
 */
package garvavo.session.model;

import com.google.gson.annotations.SerializedName;

public class TopicData {

    @SerializedName("type")
    private final String type = "topic";
    @SerializedName("id")
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
