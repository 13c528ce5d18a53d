/*
 * Immutable record of a subscription activation: id, status, url and token, assembled by a fluent
 * builder whose build passes itself to the constructor. The nested Status enum lists the
 * activation states and picks out a read-only group of final ones.
 */
package ru.yandex.med.entity.subscription;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SubscriptionActivation {
    public final String id;
    public final Status status;
    public final String token;
    public final String url;

    public static final class SubscriptionActivationBuilder {
        public String id;
        public Status status;
        public String token;
        public String url;

        public SubscriptionActivationBuilder setId(String id) {
            this.id = id;
            return this;
        }

        public SubscriptionActivationBuilder setStatus(Status status) {
            this.status = status;
            return this;
        }

        public SubscriptionActivationBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public SubscriptionActivationBuilder setToken(String token) {
            this.token = token;
            return this;
        }

        public SubscriptionActivation build() {
            return new SubscriptionActivation(this);
        }
    }

    public enum Status {
        NONE,
        NEW,
        PENDING,
        ACTIVE,
        ABORTED,
        EXPIRED,
        CANCELLED,
        STOPPED,
        SUSPENDED;

        /**
         * NONE, EXPIRED, CANCELLED and ABORTED count as final. NEW, PENDING, ACTIVE, STOPPED and
         * SUSPENDED do not, so a membership check on STOPPED, for example, returns false. The list
         * is read-only.
         */
        public static final List<Status> FINAL_STATUSES = Collections.unmodifiableList(Arrays.asList(Status.NONE, Status.EXPIRED, Status.CANCELLED, Status.ABORTED));
    }

    /**
     * Copies the references straight from the builder, so any builder field left unset stays null
     * here.
     */
    public SubscriptionActivation(SubscriptionActivationBuilder subscriptionActivationBuilder) {
        this.id = subscriptionActivationBuilder.id;
        this.status = subscriptionActivationBuilder.status;
        this.url = subscriptionActivationBuilder.url;
        this.token = subscriptionActivationBuilder.token;
    }

    public String getToken() {
        return this.token;
    }

    public String getId() {
        return this.id;
    }

    public Status getStatus() {
        return this.status;
    }
}
