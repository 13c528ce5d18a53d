/*
 * Gson model holding the "topic" relationship as a DataResponse.
 */
package app.api.model;

import app.dto.DataResponse;

import com.google.gson.annotations.SerializedName;

public final class TopicRelationships {

    @SerializedName("topic")
    private DataResponse topic;
}
