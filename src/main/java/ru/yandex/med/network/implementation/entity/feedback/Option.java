/*
 * An answer option of a question, holding an id and its caption text.
 */
package ru.yandex.med.network.implementation.entity.feedback;

import com.google.gson.annotations.SerializedName;

public class Option {

    @SerializedName("id")
    public String id;

    @SerializedName("caption")
    public String caption;
}
