package ru.yandex.garvavo.implementation.network.entity.chat.waiting.doctor.avatar;

import json.JsonField;

/**
 * Avatar resource record. Only the attributes have a getter; id and type are parsed but not
 * exposed.
 */
public final class AvatarResource {
    @JsonField("id")
    private String id;
    @JsonField("type")
    private String type;
    @JsonField("attributes")
    private DoctorAvatarImages attributes;

    public DoctorAvatarImages getAttributes() {
        return attributes;
    }
}
