package ru.yandex.garvavo.implementation.network.entity.chat;

import json.JsonField;

/**
 * Kind of chat message payload, read from the JSON type strings in the annotations.
 */
public enum GarvavoMessageType {
    @JsonField("m.text")
    TEXT,
    @JsonField("m.image")
    IMAGE,
    @JsonField("m.file")
    FILE
}
