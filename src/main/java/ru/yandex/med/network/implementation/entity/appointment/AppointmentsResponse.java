/*
 * Root Gson model of the appointments response: a data list of appointment entries, an included
 * list of referenced resources, and a meta object.
 */
package ru.yandex.med.network.implementation.entity.appointment;

import java.util.Collections;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AppointmentsResponse {

    @SerializedName("data")
    private List<AppointmentResponseData> data;
    @SerializedName("included")
    private List<AppointmentResponseIncluded> included;
    @SerializedName("meta")
    private AppointmentResponseMeta meta;

    /**
     * Falls back to the shared immutable empty list when the key is missing, so callers can
     * iterate without a null check but must not add to the result.
     */
    public List<AppointmentResponseData> getData() {
        return data != null ? data : Collections.EMPTY_LIST;
    }

    /**
     * Same fallback as getData(): an absent included array reads as an empty, unmodifiable list.
     */
    public List<AppointmentResponseIncluded> getIncluded() {
        return included != null ? included : Collections.EMPTY_LIST;
    }

}
