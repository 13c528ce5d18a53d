package ru.yandex.med.auth.network.mapper;

import android.content.Context;

/**
 * A patient's gender between the account server and the profile: both use "male" and "female";
 * the server's value is taken in any letter case, anything else gives no gender.
 */
public class GenderMapper {

    public final Context context;

    public GenderMapper(Context context) {
        this.context = context;
    }

    public String map(String gender) {
        if ("male".equalsIgnoreCase(gender)) {
            return "male";
        }
        if ("female".equalsIgnoreCase(gender)) {
            return "female";
        }
        return null;
    }
}
