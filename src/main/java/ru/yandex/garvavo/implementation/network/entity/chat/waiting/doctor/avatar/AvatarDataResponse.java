package ru.yandex.garvavo.implementation.network.entity.chat.waiting.doctor.avatar;

import json.JsonField;

/**
 * Top-level wrapper of the avatar response; the payload sits under the "data" key.
 */
public final class AvatarDataResponse {

    @JsonField("data")
    private AvatarResource data;

    public AvatarResource getData() {
        return data;
    }
}
