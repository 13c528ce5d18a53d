package ru.yandex.med.network.implementation.error;

import json.JsonField;

public class Error {
    @JsonField("title")
    private String title;

    /**
     * Status is a string, not a number; compare it as text.
     */
    @JsonField("status")
    private String status;

    @JsonField("detail")
    private String detail;
}
