/*
 * Maps a chat session from JSON through Gson. Its id, both prices and the patient id all arrive as
 * strings, not numbers.
 */
package ru.yandex.med.network.implementation.entity.doctor

import com.google.gson.annotations.SerializedName

data class PatientChatSessionResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("regular_price")
    val regularPrice: String,
    @SerializedName("patient_id")
    val patientId: String,
)
