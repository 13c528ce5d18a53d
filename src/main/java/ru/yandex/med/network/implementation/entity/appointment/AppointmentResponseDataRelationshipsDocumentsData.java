package ru.yandex.med.network.implementation.entity.appointment;

import json.JsonField;

/**
 * One document reference: an id and a type, with no attributes.
 */
public class AppointmentResponseDataRelationshipsDocumentsData
{
    @JsonField("id")
    private String id;

    @JsonField("type")
    private String type;
}
