/*
 * Records a successful authorization with the account, the user id, whether the user is new and
 * the authorization type, and getParams reports all four as strings. Two factories fix the
 * new-user flag: ofExistingUser takes the type as text, while ofNewUser maps an AuthorizationType
 * to its name through typeNames and uses "0" as the account.
 */
package ru.yandex.med.auth.trackers.events;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import app.tracking2.TrackingEvent;

import ru.yandex.med.auth.entity.AuthorizationType;

import androidx.collection.ArrayMap;

public class SuccessAuthEvent extends TrackingEvent {
    public final String account;
    public final String uid;
    public final boolean newUser;
    public final String type;

    public SuccessAuthEvent(@NonNull final String account,
                            @NonNull final String uid,
                            final boolean newUser,
                            @NonNull final String type) {
        super("Authorization successful", "");
        this.account = account;
        this.uid = uid;
        this.newUser = newUser;
        this.type = type;
    }

    public static SuccessAuthEvent ofExistingUser(@NonNull final String account,
                                                  @NonNull final String uid,
                                                  @NonNull final String type) {
        return new SuccessAuthEvent(account, uid, false, type);
    }

    public static SuccessAuthEvent ofNewUser(@NonNull final String uid,
                                             @NonNull final AuthorizationType type) {
        // Only FULL, SOCIAL and PHONISH have names in typeNames; a type missing from the map makes
        // the reported Type null.
        return new SuccessAuthEvent("0", uid, true, typeNames.get(type));
    }

    @Override
    public Map<String, Object> getParams() {
        final Map<String, Object> params = new ArrayMap<>();
        params.put("Account", account);
        // The flag is sent as the string "True" or "False", not as a boolean.
        params.put("IsNewUser", newUser ? "True" : "False");
        params.put("Type", type);
        params.put("UID", uid);
        return params;
    }

    /**
     * Double-brace initialization fills an anonymous HashMap subclass in its instance initializer;
     * the final field fixes the reference, not the contents.
     */
    public static final Map<AuthorizationType, String> typeNames = new HashMap<AuthorizationType, String>() {
        {
            put(AuthorizationType.FULL, "full");
            put(AuthorizationType.SOCIAL, "social");
            put(AuthorizationType.PHONISH, "phonish");
        }
    };
}
