/*
 * Wrapper read under the cancelation_reasons_question key; data may be null.
 */
package app.cancelation.model;

import com.google.gson.annotations.SerializedName;

public final class ReasonsQuestionResource {
    @SerializedName("data")
    private ReasonsQuestionData data;

    public ReasonsQuestionData getData() {
        return data;
    }
}
