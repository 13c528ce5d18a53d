/*
 * Top-level captions payload.
 */
package ru.yandex.med.network.implementation.entity.config.caption;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CaptionsResponse {

    /**
     * Starts empty so a response without "data" still yields an empty list rather than null.
     */
    @SerializedName("data")
    private final List<CaptionsData> data = new ArrayList<>();

    public List<CaptionsData> getData() {
        return data;
    }

}
