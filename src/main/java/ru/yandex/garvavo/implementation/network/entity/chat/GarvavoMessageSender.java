/*
 * Lists who can send a chat message; Gson maps each constant to the lowercase JSON name above it.
 */
package ru.yandex.garvavo.implementation.network.entity.chat;

import com.google.gson.annotations.SerializedName;

public enum GarvavoMessageSender {
    @SerializedName("patient")
    PATIENT,
    @SerializedName("doctor")
    DOCTOR,
    @SerializedName("system")
    SYSTEM,
}
