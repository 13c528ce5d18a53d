package ru.yandex.garvavo.implementation.network.entity.chat;

import json.JsonField;

/**
 * Who wrote a chat message; each constant is read from the JSON string in its annotation.
 */
public enum GarvavoMessageSender {
    @JsonField("patient")
    PATIENT,
    @JsonField("doctor")
    DOCTOR,
    @JsonField("system")
    SYSTEM,
}
