/*
 * Data node holding a type string and the attributes object.
 */
package ru.yandex.med.network.implementation.entity.feedback.additional;

import com.google.gson.annotations.SerializedName;

public class FeedbackAdditionalInfoResponseData {

    @SerializedName("type")
    private String type;
    /**
     * Package-private, unlike type, so classes in this package can read it directly.
     */
    @SerializedName("attributes")
    FeedbackAdditionalInfoResponseDataAttributes attributes;
}
