package ru.yandex.med.network.implementation.entity.appointment;

import json.JsonField;

/**
 * Wrapper around a reference to the cancellation reason by id and type.
 */
public class AppointmentResponseDataRelationshipsCancelationReason {

    @JsonField("data")
    private AppointmentResponseDataRelationshipsCancelationReasonData data;

}
