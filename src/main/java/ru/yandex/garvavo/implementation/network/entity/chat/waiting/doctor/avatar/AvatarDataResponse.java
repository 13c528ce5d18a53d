/*
 * Gson wrapper for a JSON body whose "data" field holds one avatar resource. getData returns that
 * resource as read, or null if the field was absent.
 */
package ru.yandex.garvavo.implementation.network.entity.chat.waiting.doctor.avatar;

import com.google.gson.annotations.SerializedName;

public final class AvatarDataResponse {

    @SerializedName("data")
    private AvatarResource data;

    public AvatarResource getData() {
        return data;
    }
}
