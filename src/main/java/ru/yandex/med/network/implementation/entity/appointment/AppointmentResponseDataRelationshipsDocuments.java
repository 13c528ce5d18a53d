package ru.yandex.med.network.implementation.entity.appointment;

import java.util.List;

import json.JsonField;

/**
 * Unlike the other links, data here is a list, with one reference per document.
 */
public class AppointmentResponseDataRelationshipsDocuments {

    @JsonField("data")
    private List<AppointmentResponseDataRelationshipsDocumentsData> data;

}
