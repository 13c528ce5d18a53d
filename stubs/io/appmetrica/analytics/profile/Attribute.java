/*
 * Stand-in for AppMetrica's profile attributes (io.appmetrica.analytics.profile), which are not
 * rebuilt here: a custom attribute only pairs its key with a value for a profile update.
 */
package io.appmetrica.analytics.profile;

public final class Attribute {

    private Attribute() {
    }

    public static BooleanAttribute customBoolean(String key) {
        return new BooleanAttribute(key);
    }

    public static final class BooleanAttribute {

        private final String key;

        BooleanAttribute(String key) {
            this.key = key;
        }

        public UserProfileUpdate withValue(boolean value) {
            return new UserProfileUpdate(key, value);
        }
    }
}
