/*
 * Document relationship whose "data" is a JSON array, deserialized into a list of references, or
 * null if the key is absent.
 */
package ru.yandex.med.network.implementation.entity.appointment;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AppointmentResponseDataRelationshipsDocuments {

    @SerializedName("data")
    private List<AppointmentResponseDataRelationshipsDocumentsData> data;

}
