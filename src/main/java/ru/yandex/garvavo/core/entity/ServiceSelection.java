/*
 * Snapshot of selectable services built from ServiceSelectionBuilder. The builder holds a list of
 * GarvavoServiceViewData, maps from view data to GarvavoService and SubscriptionDetails, maps from
 * SubscriptionDetails to a service and to a Boolean flag, and an enabled flag. build() passes the
 * builder to the constructor, which copies every collection into this object's own fields. The
 * getters return unmodifiable views of those copies, while the public fields refer to the same
 * copies directly.
 */
package ru.yandex.garvavo.core.entity;

import androidx.annotation.NonNull;

import ru.yandex.med.promotions.core.entity.subscription.SubscriptionDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ServiceSelection {

    /**
     * Keeps the builder list's order. It has no getter, so callers read the field.
     */
    public final List<GarvavoServiceViewData> viewData = new ArrayList<>();

    /**
     * LinkedHashMap keeps the iteration order of the source map it was filled from; subscriptions
     * below works the same way.
     */
    public final Map<GarvavoServiceViewData, GarvavoService> services = new LinkedHashMap<>();

    public final Map<GarvavoServiceViewData, SubscriptionDetails> subscriptions = new LinkedHashMap<>();

    /**
     * A HashMap, so iteration order over SubscriptionDetails keys is unspecified and lookups
     * depend on that type's equals and hashCode.
     */
    public final Map<SubscriptionDetails, GarvavoService> servicesBySubscription = new HashMap<>();

    public final Map<SubscriptionDetails, Boolean> subscriptionFlags = new HashMap<>();

    public final boolean enabled;

    // The marker argument is unused; it only distinguishes this overload.
    public ServiceSelection(ServiceSelectionBuilder builder, ProfileMarker marker) {
        this(builder);
    }

    public Map<GarvavoServiceViewData, SubscriptionDetails> getSubscriptions() {
        // A read-only view over the field itself: it reflects the copied contents, and put or
        // remove through it throws UnsupportedOperationException.
        return Collections.unmodifiableMap(subscriptions);
    }

    public Map<SubscriptionDetails, Boolean> getSubscriptionFlags() {
        return Collections.unmodifiableMap(subscriptionFlags);
    }

    public Map<SubscriptionDetails, GarvavoService> getServicesBySubscription() {
        return Collections.unmodifiableMap(servicesBySubscription);
    }

    public Map<GarvavoServiceViewData, GarvavoService> getServices() {
        return Collections.unmodifiableMap(services);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ServiceSelection(ServiceSelectionBuilder builder) {
        // addAll and putAll copy the entries, so later edits to the builder's collections do not
        // reach this object. The builder fields default to empty collections, so any part left
        // unset copies as empty.
        viewData.addAll(ServiceSelectionBuilder.getViewData(builder));
        services.putAll(ServiceSelectionBuilder.getServices(builder));
        subscriptions.putAll(ServiceSelectionBuilder.getSubscriptions(builder));
        servicesBySubscription.putAll(ServiceSelectionBuilder.getServicesBySubscription(builder));
        subscriptionFlags.putAll(ServiceSelectionBuilder.getSubscriptionFlags(builder));
        enabled = ServiceSelectionBuilder.getEnabled(builder);
    }

    public static final class ServiceSelectionBuilder {

        public boolean enabled;
        /**
         * These defaults are immutable empty collections, and the constructor only reads them, so
         * build() works even when every setter is skipped.
         */
        public List<GarvavoServiceViewData> viewData = Collections.emptyList();
        public Map<GarvavoServiceViewData, GarvavoService> services = Collections.emptyMap();
        public Map<GarvavoServiceViewData, SubscriptionDetails> subscriptions = Collections.emptyMap();
        public Map<SubscriptionDetails, GarvavoService> servicesBySubscription = Collections.emptyMap();
        public Map<SubscriptionDetails, Boolean> subscriptionFlags = Collections.emptyMap();

        public ServiceSelection build() {
            // The null marker is ignored by that overload, which delegates to
            // ServiceSelection(builder).
            return new ServiceSelection(this, null);
        }

        public ServiceSelectionBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public ServiceSelectionBuilder setSubscriptions(@NonNull Map<GarvavoServiceViewData, SubscriptionDetails> subscriptions) {
            // Stores the caller's map by reference. It is copied only when build() runs, so edits
            // to the map before build() are included and edits after are not.
            this.subscriptions = subscriptions;
            return this;
        }

        public ServiceSelectionBuilder setSubscriptionFlags(@NonNull Map<SubscriptionDetails, Boolean> subscriptionFlags) {
            this.subscriptionFlags = subscriptionFlags;
            return this;
        }

        public ServiceSelectionBuilder setServicesBySubscription(@NonNull Map<SubscriptionDetails, GarvavoService> servicesBySubscription) {
            this.servicesBySubscription = servicesBySubscription;
            return this;
        }

        public ServiceSelectionBuilder setViewData(@NonNull List<GarvavoServiceViewData> viewData) {
            this.viewData = viewData;
            return this;
        }

        public ServiceSelectionBuilder setServices(@NonNull Map<GarvavoServiceViewData, GarvavoService> services) {
            this.services = services;
            return this;
        }

        /**
         * These static accessors are what the ServiceSelection constructor uses to read each
         * builder field. The collection accessors return raw Map and List types, so the copies in
         * the constructor are unchecked.
         */
        public static boolean getEnabled(ServiceSelectionBuilder builder) {
            return builder.enabled;
        }

        public static Map getSubscriptions(ServiceSelectionBuilder builder) {
            return builder.subscriptions;
        }

        public static Map getSubscriptionFlags(ServiceSelectionBuilder builder) {
            return builder.subscriptionFlags;
        }

        public static Map getServicesBySubscription(ServiceSelectionBuilder builder) {
            return builder.servicesBySubscription;
        }

        public static List getViewData(ServiceSelectionBuilder builder) {
            return builder.viewData;
        }

        public static Map getServices(ServiceSelectionBuilder builder) {
            return builder.services;
        }
    }
}
