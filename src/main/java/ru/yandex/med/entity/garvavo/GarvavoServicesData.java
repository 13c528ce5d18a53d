/*
 * Bundles selectable services and subscriptions, each keyed by a GarvavoServiceViewData, with maps
 * linking subscriptions to services and to recurrent flags, and a selection flag.
 * GarvavoServicesDataBuilder gathers these, and build() copies them into this object's own
 * collections. On reading a parcel, the link maps are rebuilt by matching ids against the services
 * and subscriptions read just before, so those sections must come first in the stream. The copying
 * builder constructor lets callers derive a changed instance from an existing one.
 */
package ru.yandex.med.entity.garvavo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ru.yandex.med.entity.subscription.SubscriptionDetails;

/**
 * Groups garvavo services and subscriptions keyed by their view data, in insertion order, plus
 * links from subscriptions to services and their recurrent flags. The parcel form writes the two
 * keyed maps in full and the two link maps as ids only.
 */
public final class GarvavoServicesData implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    public static final Creator<GarvavoServicesData> CREATOR = new Creator<GarvavoServicesData>() {
        @Override
        public GarvavoServicesData createFromParcel(Parcel in) {
            return new GarvavoServicesData(in);
        }

        @Override
        public GarvavoServicesData[] newArray(int size) {
            return new GarvavoServicesData[size];
        }
    };

    /**
     * Ordered view keys. The builder constructor copies the builder's list; the Parcel constructor
     * rebuilds it as all service keys followed by all subscription keys, in parcel order.
     */
    private final List<GarvavoServiceViewData> garvavoServiceViewParams = new ArrayList<>();
    private final LinkedHashMap<GarvavoServiceViewData, GarvavoService> garvavoServices = new LinkedHashMap<>();
    private final LinkedHashMap<GarvavoServiceViewData, SubscriptionDetails> subscriptions = new LinkedHashMap<>();
    /**
     * Keyed by SubscriptionDetails, so lookups depend on that class's equals and hashCode.
     */
    private final Map<SubscriptionDetails, GarvavoService> subscriptionsServices = new HashMap<>();
    private final Map<SubscriptionDetails, Boolean> subscriptionsRecurrentStatuses = new HashMap<>();

    private final boolean shouldSelectService;

    /**
     * Reads four length-prefixed sections and then the flag, in the order writeToParcel writes
     * them.
     */
    public GarvavoServicesData(Parcel in) {
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            GarvavoServiceViewData params = in.readParcelable(GarvavoServiceViewData.class.getClassLoader());
            GarvavoService service = in.readParcelable(GarvavoService.class.getClassLoader());
            garvavoServiceViewParams.add(params);
            // A key that appears twice in the parcel is added to the list twice, but the map keeps
            // one entry holding the later service.
            garvavoServices.put(params, service);
        }
        size = in.readInt();
        for (int i = 0; i < size; i++) {
            GarvavoServiceViewData params = in.readParcelable(GarvavoServiceViewData.class.getClassLoader());
            SubscriptionDetails subscription = in.readParcelable(SubscriptionDetails.class.getClassLoader());
            garvavoServiceViewParams.add(params);
            subscriptions.put(params, subscription);
        }
        // Links are stored by id and resolved against the subscriptions and services read above
        size = in.readInt();
        for (int i = 0; i < size; i++) {
            String subscriptionId = in.readString();
            String serviceId = in.readString();
            SubscriptionDetails subscription = null;
            GarvavoService service = null;
            // The scan does not stop at a match, so if several subscriptions share an id the last
            // one in map order wins; ObjectsCompat.equals also lets a null id match a null id.
            for (SubscriptionDetails subscriptionDetails : subscriptions.values()) {
                if (ObjectsCompat.equals(subscriptionDetails.getId(), subscriptionId)) {
                    subscription = subscriptionDetails;
                }
            }
            for (GarvavoService s : garvavoServices.values()) {
                if (ObjectsCompat.equals(s.getId(), serviceId)) {
                    service = s;
                }
            }
            // A pair whose subscription id or service id matches nothing read above is dropped, so
            // the map can come back smaller than it was written. Example: three pairs written, one
            // naming a missing service, give two entries.
            if (subscription != null && service != null) {
                subscriptionsServices.put(subscription, service);
            }
        }
        size = in.readInt();
        for (int i = 0; i < size; i++) {
            String subscriptionId = in.readString();
            boolean isRecurrentStatus = in.readByte() != 0;
            SubscriptionDetails subscription = null;
            for (SubscriptionDetails subscriptionDetails : subscriptions.values()) {
                if (ObjectsCompat.equals(subscriptionDetails.getId(), subscriptionId)) {
                    subscription = subscriptionDetails;
                }
            }
            // A flag whose subscription id is not found among the subscriptions is dropped.
            if (subscription != null) {
                subscriptionsRecurrentStatuses.put(subscription, isRecurrentStatus);
            }
        }
        // A 0x00 byte means false; any other byte means true.
        shouldSelectService = in.readByte() != 0x00;
    }

    /**
     * Copies the builder's collections with addAll and putAll, so later changes to them don't
     * reach this object; the keys, services and subscriptions themselves are shared, not copied.
     */
    public GarvavoServicesData(GarvavoServicesDataBuilder builder) {
        garvavoServiceViewParams.addAll(GarvavoServicesDataBuilder.getGarvavoServiceViewParams3(builder));
        garvavoServices.putAll(GarvavoServicesDataBuilder.getGarvavoServices3(builder));
        subscriptions.putAll(GarvavoServicesDataBuilder.getSubscriptions3(builder));
        subscriptionsServices.putAll(GarvavoServicesDataBuilder.getSubscriptionsServices3(builder));
        subscriptionsRecurrentStatuses.putAll(GarvavoServicesDataBuilder.getSubscriptionsRecurrentStatuses3(builder));
        shouldSelectService = GarvavoServicesDataBuilder.getShouldSelectService(builder);
    }

    public static boolean getShouldSelectService2(GarvavoServicesData data) {
        return data.shouldSelectService;
    }

    public static LinkedHashMap getSubscriptions2(GarvavoServicesData data) {
        return data.subscriptions;
    }

    public static Map getSubscriptionsRecurrentStatuses2(GarvavoServicesData data) {
        return data.subscriptionsRecurrentStatuses;
    }

    public static Map getSubscriptionsServices2(GarvavoServicesData data) {
        return data.subscriptionsServices;
    }

    public static List getGarvavoServiceViewParams2(GarvavoServicesData data) {
        return data.garvavoServiceViewParams;
    }

    public static LinkedHashMap getGarvavoServices2(GarvavoServicesData data) {
        return data.garvavoServices;
    }

    /**
     * Searches a fresh copy of the services in insertion order and returns the first id match, or
     * null when none matches, including when serviceId is null.
     */
    public GarvavoService findGarvavoService(String serviceId) {
        for (GarvavoService service : getGarvavoServicesList()) {
            if (service.getId().equals(serviceId)) {
                return service;
            }
        }
        return null;
    }

    /**
     * Returns the first service in insertion order. With no services, get(0) throws
     * IndexOutOfBoundsException, so at least one service must be present.
     */
    public GarvavoService getDefaultGarvavoService() {
        return getGarvavoServicesList().get(0);
    }

    /**
     * Returns the live map, so changes made through it change this object.
     */
    public Map<GarvavoServiceViewData, SubscriptionDetails> getSubscriptions() {
        return subscriptions;
    }

    public Map<SubscriptionDetails, Boolean> getSubscriptionsRecurrentStatuses() {
        return subscriptionsRecurrentStatuses;
    }

    public Map<SubscriptionDetails, GarvavoService> getSubscriptionsServices() {
        return subscriptionsServices;
    }

    public List<GarvavoServiceViewData> getGarvavoServiceViewParams() {
        return garvavoServiceViewParams;
    }

    public Map<GarvavoServiceViewData, GarvavoService> getGarvavoServices() {
        return garvavoServices;
    }

    /**
     * Builds a new unmodifiable snapshot on each call, so a list already returned does not show
     * later changes to garvavoServices.
     */
    public List<GarvavoService> getGarvavoServicesList() {
        return Collections.unmodifiableList(new ArrayList<>(garvavoServices.values()));
    }

    public boolean shouldSelectService() {
        return shouldSelectService;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(garvavoServices.size());
        for (Map.Entry<GarvavoServiceViewData, GarvavoService> entry : garvavoServices.entrySet()) {
            dest.writeParcelable(entry.getKey(), flags);
            dest.writeParcelable(entry.getValue(), flags);
        }
        dest.writeInt(subscriptions.size());
        for (Map.Entry<GarvavoServiceViewData, SubscriptionDetails> entry : subscriptions.entrySet()) {
            dest.writeParcelable(entry.getKey(), flags);
            dest.writeParcelable(entry.getValue(), flags);
        }
        // Links are written by id alone. On reading, a link resolves only if its subscription is
        // also in subscriptions and its service is in garvavoServices. These maps are HashMaps, so
        // the pairs are written in no fixed order.
        dest.writeInt(subscriptionsServices.size());
        for (Map.Entry<SubscriptionDetails, GarvavoService> item : subscriptionsServices.entrySet()){
            dest.writeString(item.getKey().getId());
            dest.writeString(item.getValue().getId());
        }
        dest.writeInt(subscriptionsRecurrentStatuses.size());
        for (Map.Entry<SubscriptionDetails, Boolean> item : subscriptionsRecurrentStatuses.entrySet()){
            dest.writeString(item.getKey().getId());
            // Written as 1 or 0, which the reader's non-zero test maps back to true or false.
            dest.writeByte(item.getValue() ? (byte) 1 : 0);
        }
        dest.writeByte((byte) (shouldSelectService ? 1 : 0));
    }

    /**
     * Mutable builder whose public collections start empty: the view list and the link maps as
     * shared immutable empties, the keyed maps as fresh LinkedHashMaps. build() copies everything,
     * so this builder can go on being used afterwards.
     */
    public static final class GarvavoServicesDataBuilder {
        /**
         * Immutable default; adding to it throws UnsupportedOperationException, so a mutable list
         * has to be set before adding.
         */
        public List<GarvavoServiceViewData> garvavoServiceViewParams = Collections.EMPTY_LIST;
        public LinkedHashMap<GarvavoServiceViewData, GarvavoService> garvavoServices = new LinkedHashMap<>();
        public LinkedHashMap<GarvavoServiceViewData, SubscriptionDetails> subscriptions = new LinkedHashMap<>();
        public Map<SubscriptionDetails, GarvavoService> subscriptionsServices = Collections.EMPTY_MAP;
        public Map<SubscriptionDetails, Boolean> subscriptionsRecurrentStatuses = Collections.EMPTY_MAP;
        public boolean shouldSelectService;

        public GarvavoServicesDataBuilder() {
        }

        /**
         * Copies each collection into a new mutable one, so edits made on the builder leave the
         * source data unchanged; the elements themselves are shared.
         */
        public GarvavoServicesDataBuilder(GarvavoServicesData garvavoServicesData) {
            garvavoServiceViewParams = new ArrayList<>(getGarvavoServiceViewParams2(garvavoServicesData));
            garvavoServices = new LinkedHashMap<>(getGarvavoServices2(garvavoServicesData));
            subscriptions = new LinkedHashMap<>(getSubscriptions2(garvavoServicesData));
            subscriptionsServices = new HashMap<>(getSubscriptionsServices2(garvavoServicesData));
            subscriptionsRecurrentStatuses = new HashMap<>(getSubscriptionsRecurrentStatuses2(garvavoServicesData));
            shouldSelectService = getShouldSelectService2(garvavoServicesData);
        }

        public static boolean getShouldSelectService(GarvavoServicesDataBuilder builder) {
            return builder.shouldSelectService;
        }

        public static LinkedHashMap getSubscriptions3(GarvavoServicesDataBuilder builder) {
            return builder.subscriptions;
        }

        public static Map getSubscriptionsRecurrentStatuses3(GarvavoServicesDataBuilder builder) {
            return builder.subscriptionsRecurrentStatuses;
        }

        public static Map getSubscriptionsServices3(GarvavoServicesDataBuilder builder) {
            return builder.subscriptionsServices;
        }

        public static List getGarvavoServiceViewParams3(GarvavoServicesDataBuilder builder) {
            return builder.garvavoServiceViewParams;
        }

        public static LinkedHashMap getGarvavoServices3(GarvavoServicesDataBuilder builder) {
            return builder.garvavoServices;
        }

        public GarvavoServicesData build() {
            return new GarvavoServicesData(this);
        }

        public GarvavoServicesDataBuilder setShouldSelectService(final boolean shouldSelectService) {
            this.shouldSelectService = shouldSelectService;
            return this;
        }

        /**
         * Stores the given map without copying it; the copy is made when build() runs, so changes
         * to the map before then are included.
         */
        public GarvavoServicesDataBuilder setSubscriptions(@NonNull LinkedHashMap<GarvavoServiceViewData, SubscriptionDetails> subscriptions) {
            this.subscriptions = subscriptions;
            return this;
        }

        public GarvavoServicesDataBuilder setSubscriptionsRecurrentStatuses(@NonNull Map<SubscriptionDetails, Boolean> subscriptionsRecurrentStatuses) {
            this.subscriptionsRecurrentStatuses = subscriptionsRecurrentStatuses;
            return this;
        }

        public GarvavoServicesDataBuilder setSubscriptionsServices(@NonNull Map<SubscriptionDetails, GarvavoService> subscriptionsServices) {
            this.subscriptionsServices = subscriptionsServices;
            return this;
        }

        public GarvavoServicesDataBuilder setGarvavoServiceViewParams(@NonNull List<GarvavoServiceViewData> garvavoServiceViewParams) {
            this.garvavoServiceViewParams = garvavoServiceViewParams;
            return this;
        }

        public GarvavoServicesDataBuilder setGarvavoServices(@NonNull LinkedHashMap<GarvavoServiceViewData, GarvavoService> garvavoServices) {
            this.garvavoServices = garvavoServices;
            return this;
        }
    }
}
