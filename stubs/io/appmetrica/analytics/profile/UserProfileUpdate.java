/*
 * Stand-in for AppMetrica's profile update (io.appmetrica.analytics.profile): one attribute key
 * and the value it is set to.
 */
package io.appmetrica.analytics.profile;

public final class UserProfileUpdate {

    public final String key;
    public final Object value;

    UserProfileUpdate(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
