/*
 * Holds the doctor image list that Gson reads from "doctors_images", where each entry is a map
 * from a float key to a string.
 */
package ru.yandex.garvavo.implementation.network.entity.chat.waiting.doctor.avatar;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public final class DoctorAvatarImages {

    @SerializedName("doctors_images")
    List<Map<Float, String>> images;

    @NonNull
    public List<Map<Float, String>> getImages() {
        // Gson leaves the field null when the JSON has no "doctors_images", so callers get an
        // empty list instead and never need a null check.
        return images != null ? images : Collections.emptyList();
    }
}
