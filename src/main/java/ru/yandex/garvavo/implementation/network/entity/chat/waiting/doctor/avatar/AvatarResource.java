/*
 * Holds one avatar resource as Gson reads it: an id string, a type string and an attributes
 * object. Only the attributes have a getter, and they lead to the doctor image list.
 */
package ru.yandex.garvavo.implementation.network.entity.chat.waiting.doctor.avatar;

import com.google.gson.annotations.SerializedName;

public final class AvatarResource {
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("attributes")
    private DoctorAvatarImages attributes;

    public DoctorAvatarImages getAttributes() {
        return attributes;
    }
}
