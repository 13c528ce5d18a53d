/*
 * Gson model of a service's rules: which media types are disabled, and a maximum number of
 * minutes.
 */
package ru.yandex.garvavo.implementation.network.entity.services;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public final class GarvavoServicesResponseRules {
    @SerializedName("media_types_disabled")
    private List<MediaType> disabledMediaTypes;
    @SerializedName("max_minutes")
    private int maxMinutes;

    public List<MediaType> getDisabledMediaTypes() {
        // Returns an empty immutable list when "media_types_disabled" is absent, so callers can
        // iterate without a null check but cannot add to the result.
        return Objects.nonNull(disabledMediaTypes) ? disabledMediaTypes : Collections.emptyList();
    }

    public enum MediaType {
        @SerializedName("video")
        VIDEO,
        @SerializedName("audio")
        AUDIO,
        @SerializedName("text")
        TEXT
    }
}
