/*
 * Stand-in for AppMetrica's user profile (io.appmetrica.analytics.profile): the attribute updates
 * gathered by its builder. AppMetrica.reportUserProfile sends it nowhere.
 */
package io.appmetrica.analytics.profile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * build copies the gathered updates into a read-only list, so later apply calls leave built
 * profiles unchanged.
 */
public final class UserProfile {

    public final List<UserProfileUpdate> updates;

    UserProfile(List<UserProfileUpdate> updates) {
        this.updates = Collections.unmodifiableList(updates);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        private final List<UserProfileUpdate> updates = new ArrayList<>();

        public Builder apply(UserProfileUpdate update) {
            updates.add(update);
            return this;
        }

        public UserProfile build() {
            return new UserProfile(new ArrayList<>(updates));
        }
    }
}
