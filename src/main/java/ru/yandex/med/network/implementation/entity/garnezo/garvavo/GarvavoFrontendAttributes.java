/*
 * Wraps frontend_data. seenByUser is a boxed Boolean, so null means the key was absent, not false.
 */
package ru.yandex.med.network.implementation.entity.garnezo.garvavo;

import com.google.gson.annotations.SerializedName;

public final class GarvavoFrontendAttributes {

    @SerializedName("is_session_seen")
    private Boolean seenByUser;

    public Boolean getSeenByUser() {
        return seenByUser;
    }
}
