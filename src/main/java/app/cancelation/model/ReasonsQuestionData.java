/*
 * Carries the type and attributes of the reasons question; getAttributes may return null.
 */
package app.cancelation.model;

import com.google.gson.annotations.SerializedName;

public final class ReasonsQuestionData {
    @SerializedName("type")
    private String type;

    @SerializedName("attributes")
    private ReasonsQuestionAttributes attributes;

    public ReasonsQuestionAttributes getAttributes() {
        return attributes;
    }
}
