package ru.yandex.med.network.implementation.entity.appointment;

import json.JsonField;

/**
 * Top-level meta. It holds only reset_code, kept as an opaque string.
 */
public class AppointmentResponseMeta {

    @JsonField("reset_code")
    private String resetCode;

}
