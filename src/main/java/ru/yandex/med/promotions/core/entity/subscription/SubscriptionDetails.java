/*
 * Immutable view of one subscription: id, status, title, description and a list of
 * SubscriptionCard items, assembled through the nested builder. The builder copies the item list
 * when it is set and wraps it read-only on build, so getItems never returns null and callers can't
 * add or remove items.
 */
package ru.yandex.med.promotions.core.entity.subscription;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.subscription3.SubscriptionCard;

public class SubscriptionDetails {


    public final String id;
    /**
     * Can be null: the builder leaves it unset unless setStatus is called, and SubscriptionsMapper
     * passes null for unknown status strings.
     */
    public final SubscriptionActivation.Status status;
    public final String title;
    public final String description;
    public final List<SubscriptionCard> items;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public SubscriptionActivation.Status getStatus() {
        return status;
    }

    @NonNull
    public List<SubscriptionCard> getItems() {
        return items;
    }

    public String getDescription() {
        return description;
    }

    private SubscriptionDetails(final SubscriptionDetails.SubscriptionDetailsBuilder builder) {
        id = builder.id;
        status = builder.status;
        title = builder.title;
        description = builder.description;
        items = builder.items;
    }

    public static final class SubscriptionDetailsBuilder {
        private String id;
        private SubscriptionActivation.Status status;
        private String title;
        private String description;
        private List<SubscriptionCard> items;

        public SubscriptionDetails build() {
            // Replaces a never-set list with an empty one, which backs the @NonNull on getItems;
            // otherwise wraps the builder's own copy so the entity's list can't be modified.
            items = items == null ? Collections.emptyList() : Collections.unmodifiableList(items);
            return new SubscriptionDetails(this);
        }
        public SubscriptionDetails.SubscriptionDetailsBuilder setId(final String value) {
            this.id = value;
            return this;
        }
        public SubscriptionDetails.SubscriptionDetailsBuilder setTitle(final String value) {
            this.title = value;
            return this;
        }

        public SubscriptionDetails.SubscriptionDetailsBuilder setStatus(final SubscriptionActivation.Status value) {
            this.status = value;
            return this;
        }

        public SubscriptionDetails.SubscriptionDetailsBuilder setItems(final List<SubscriptionCard> list) {
            // Copies the caller's list so later changes to it don't reach the entity; passing null
            // throws NullPointerException from the ArrayList copy.
            items = new ArrayList<>(list);
            return this;
        }

        public SubscriptionDetails.SubscriptionDetailsBuilder setDescription(final String value) {
            this.description = value;
            return this;
        }
    }
}
