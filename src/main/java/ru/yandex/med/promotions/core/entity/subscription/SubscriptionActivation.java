/*
 * Immutable value holding an activation's id, status, name and description, created only through
 * the nested builder because the constructor is private. Fields are public final and also exposed
 * through getters; anything the builder never set stays null.
 */
package ru.yandex.med.promotions.core.entity.subscription;

public class SubscriptionActivation {

    public final String id;
    public final Status status;
    public final String name;
    public final String description;

    /**
     * Nine states; SubscriptionsMapper.STATUS_BY_NAME maps lowercase server strings onto them, and
     * a string outside that map leaves the status null rather than NONE.
     */
    public enum Status {
        NONE,
        NEW,
        PENDING,
        ACTIVE,
        ABORTED,
        EXPIRED,
        CANCELLED,
        STOPPED,
        SUSPENDED,
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public Status getStatus() {
        return status;
    }

    private SubscriptionActivation(final SubscriptionActivation.SubscriptionActivationBuilder builder) {
        id = builder.id;
        status = builder.status;
        name = builder.name;
        description = builder.description;
    }

    /**
     * Each build copies the builder's current fields into a new instance, so setters called
     * afterwards affect only later builds.
     */
    public static final class SubscriptionActivationBuilder {
        private String id;
        private Status status;
        private String name;

        private String description;

        public SubscriptionActivation build() {
            return new SubscriptionActivation(this);
        }

        public SubscriptionActivation.SubscriptionActivationBuilder setName(final String value) {
            this.name = value;
            return this;
        }

        public SubscriptionActivation.SubscriptionActivationBuilder setDescription(final String value) {
            this.description = value;
            return this;
        }

        public SubscriptionActivation.SubscriptionActivationBuilder setId(final String value) {
            this.id = value;
            return this;
        }

        public SubscriptionActivation.SubscriptionActivationBuilder setStatus(final Status value) {
            this.status = value;
            return this;
        }
    }
}
