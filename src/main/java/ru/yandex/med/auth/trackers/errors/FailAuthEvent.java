/*
 * Builds the tracking event for an authorization, or an authorization update, that did not
 * succeed, and records whether the user cancelled or an error occurred. The constructor picks the
 * event name from isUpdate, and getParams reports the Type as a single "Reply" entry.
 */
package ru.yandex.med.auth.trackers.errors;

import androidx.annotation.NonNull;

import java.util.Map;

import app.tracking2.TrackingEvent;

import androidx.collection.ArrayMap;

public class FailAuthEvent extends TrackingEvent {
    public final Type type;

    public enum Type {
        CANCEL("Cancel"),
        ERROR("Error");

        private final String value;

        Type(@NonNull final String value) {
            this.value = value;
        }

        /**
         * Gives static access to the private text of a constant, such as "Cancel" for CANCEL; a
         * null type throws NullPointerException here.
         */
        public static String getReplyValue(@NonNull final Type type) {
            return type.getValue();
        }

        private String getValue() {
            return value;
        }
    }

    public FailAuthEvent(final boolean isUpdate, @NonNull final Type type) {
        super(isUpdate ? "AuthorizationUpdate unsuccessful" : "Authorization unsuccessful", "");
        this.type = type;
    }

    @Override
    public Map<String, Object> getParams() {
        final Map<String, Object> params = new ArrayMap<>();
        params.put("Reply", Type.getReplyValue(type));
        return params;
    }
}
