package ru.yandex.med.auth.implementation.events;

import androidx.collection.ArrayMap;

import java.util.Map;

import app.tracking2.TrackingEvent;

/**
 * Tracking event: the profile form was opened, for which purpose and whether the account signed in
 * with a full (not phone-only) account.
 */
public final class StartEditProfileEvent extends TrackingEvent {
    public final Type type;
    public final boolean notPhonish;

    public StartEditProfileEvent(Type type, boolean notPhonish) {
        super("Edit_Profile_Start");
        this.type = type;
        this.notPhonish = notPhonish;
    }

    @Override
    public Map<String, Object> getParams() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("Type", type.getCode());
        map.put("Full_Account", notPhonish);
        return map;
    }

    /**
     * The codes, not the constant names, are the values sent to analytics.
     */
    public enum Type {
        CREATE_ACCOUNT("Create_Account"),
        UPDATE_ACCOUNT("Update_Account"),
        EDIT_GARNEZO("Edit_Garnezo");

        private final String code;

        Type(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }
}
