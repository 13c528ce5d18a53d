package io;

import com.google.gson.annotations.SerializedName;

import jsonapi.JsonApiData;

/**
 * A chat session's relationships read for the video user: that relationship's data link to one
 * resource (VideoUserMapper looks it up among the "video_user" resources of included).
 */
public class JsonApiDocument {

    @SerializedName("video_user")
    private JsonApiData data;

    public JsonApiData getData() {
        return data;
    }
}
