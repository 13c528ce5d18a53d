/*
 * Lists the kinds of chat message; Gson maps each constant to its prefixed JSON string, such as
 * "m.text".
 */
package ru.yandex.garvavo.implementation.network.entity.chat;

import com.google.gson.annotations.SerializedName;

public enum GarvavoMessageType {
    @SerializedName("m.text")
    TEXT,
    @SerializedName("m.image")
    IMAGE,
    @SerializedName("m.file")
    FILE
}
