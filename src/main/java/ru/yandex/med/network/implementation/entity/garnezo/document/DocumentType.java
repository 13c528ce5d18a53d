/*
 * Document kinds. SerializedName makes Gson read and write chat_history for the one constant.
 */
package ru.yandex.med.network.implementation.entity.garnezo.document;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public enum DocumentType implements Serializable {
    @SerializedName("chat_history")
    CHAT_HISTORY
}
