/*
 * An analytics event that records a failed automatic login under one fixed event name. Its
 * parameters always hold a Reply entry, either Canceled or Error, and hold an Errors entry with
 * the enum's code only when an error is set.
 */
package ru.yandex.med.auth.implementation.events;

import androidx.collection.ArrayMap;

import java.util.Map;

import app.garvavo.analytics.AnalyticsEvent;

public final class UnsuccessfulAutoLoginEvent extends AnalyticsEvent {
    public final boolean canceled;
    public final Error error;

    public UnsuccessfulAutoLoginEvent(boolean canceled, Error error) {
        super("Autologin_Unsuccessful");
        this.canceled = canceled;
        this.error = error;
    }

    @Override
    public Map<String, Object> getParams() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("Reply", canceled ? "Canceled" : "Error");
        // For example, canceled=false with error=NET_ERROR gives Reply=Error and Errors=Net_Error,
        // while a null error leaves out Errors.
        if (error != null) {
            map.put("Errors", error.getCode());
        }
        return map;
    }

    /**
     * Each constant holds the string that is reported as the Errors value.
     */
    public enum Error {
        LEGAL_CONDITIONS("Legal_Conditions"),
        NET_ERROR("Net_Error"),
        LOGIN_IMPOSSIBLE("Passport_Login_Impossible"),
        RUNTIME_UNKNOWN("Passport_Runtime_Unknown");

        private final String code;

        Error(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }
}
