package ru.yandex.garvavo.implementation.network.entity.services;

import json.JsonField;

/**
 * Text size for rich-text service content, read from the JSON names shown.
 */
public enum RichTextFontSize {
    @JsonField("small")
    SMALL,
    @JsonField("normal")
    NORMAL,
    @JsonField("big")
    BIG
}
