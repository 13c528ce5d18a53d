/*
 * Holds one garvavo service's id, caption, optional price, flags, refund text, disabled session
 * types, annotated prices, campaign fields, schedule availability and an optional redirect target.
 * An instance is built once, either through GarvavoServiceBuilder or from a Parcel.
 * GarvavoServiceBuilder.build() first replaces null collections with empty ones and then hands
 * itself to the builder constructor, which copies each field through the static accessors.
 * isAvailable and shouldRedirect give yes/no answers from the availability object and the redirect
 * taxonomy.
 */
package ru.yandex.med.entity.garvavo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ru.yandex.med.entity.SessionType;

/**
 * Immutable garvavo service entry that travels both as a Parcelable and through Java
 * serialization. The Parcel constructor and writeToParcel must list the fields in the same order
 * with the same encodings, because moving one field misreads every field after it.
 */
public class GarvavoService implements Parcelable, Serializable {

    /**
     * Changing this value makes instances serialized earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private final String id;
    private final String caption;
    /**
     * Boxed so that a missing price can be null; in the parcel form a presence byte comes before
     * the double.
     */
    private final Double price;
    private final boolean paymentMethodRequired;
    private final int position;
    private final String refundText;
    /**
     * Wrapped unmodifiable in both constructors; after a parcel round trip it is backed by a
     * HashSet, so the original iteration order is not kept.
     */
    private final Set<SessionType> disabledMediaTypes;
    /**
     * Keeps list order through the parcel. The Parcel constructor wraps a fresh copy, while the
     * builder constructor stores the builder's list reference as given, so later changes to that
     * list show through this instance.
     */
    private final List<AnnotatedPrice> annotatedPriceList;

    private final String campaignId;
    private final String campaignType;

    private final GarvavoScheduleAvailability availability;

    private final GarvavoTaxonomy redirectTaxonomy;
    /**
     * May hold another GarvavoService, which is parcelled recursively. The chain ends at the first
     * null redirectService.
     */
    private final GarvavoService redirectService;

    /**
     * Copies each builder field as it stands at call time. disabledMediaTypes must be non-null
     * here, since Collections.unmodifiableSet throws NullPointerException on null; build() ensures
     * this by putting an empty set in its place.
     */
    public GarvavoService(GarvavoServiceBuilder builder) {
        this.id = GarvavoServiceBuilder.getId2(builder);
        this.caption = GarvavoServiceBuilder.getCaption2(builder);
        this.price = GarvavoServiceBuilder.getPrice2(builder);
        this.paymentMethodRequired = GarvavoServiceBuilder.isPaymentMethodRequired2(builder);
        this.position = GarvavoServiceBuilder.getPosition2(builder);
        this.disabledMediaTypes = Collections.unmodifiableSet(GarvavoServiceBuilder.getDisabledMediaTypes2(builder));
        this.annotatedPriceList = GarvavoServiceBuilder.getAnnotatedPriceList2(builder);
        this.refundText = GarvavoServiceBuilder.getRefundText2(builder);
        this.campaignId = GarvavoServiceBuilder.getCampaignId2(builder);
        this.campaignType = GarvavoServiceBuilder.getCampaignType2(builder);
        this.availability = GarvavoServiceBuilder.getAvailability2(builder);
        this.redirectTaxonomy = GarvavoServiceBuilder.getRedirectTaxonomy2(builder);
        this.redirectService = GarvavoServiceBuilder.getRedirectService2(builder);
    }

    /**
     * Every read consumes bytes from the parcel, so a field moved on one side only shifts every
     * later read onto the wrong bytes.
     */
    public GarvavoService(Parcel in) {
        id = in.readString();
        caption = in.readString();
        // A zero presence byte means no price follows. Example: null writes only 0; 1500.0 writes
        // 1 and then the double 1500.0, and this branch reads both.
        if (in.readByte() == 0) {
            price = null;
        } else {
            price = in.readDouble();
        }
        // Any non-zero byte reads as true; writeToParcel writes only 0 or 1.
        paymentMethodRequired = in.readByte() != 0;
        position = in.readInt();
        refundText = in.readString();
        // The typed list is copied into a HashSet, so repeated entries collapse and the set's
        // former order is not restored.
        disabledMediaTypes = Collections.unmodifiableSet(new HashSet<>(in.createTypedArrayList(SessionType.CREATOR)));
        annotatedPriceList = Collections.unmodifiableList(new ArrayList<>(in.createTypedArrayList(AnnotatedPrice.CREATOR)));
        campaignId = in.readString();
        campaignType = in.readString();
        availability = in.readParcelable(GarvavoScheduleAvailability.class.getClassLoader());
        redirectTaxonomy = in.readParcelable(GarvavoTaxonomy.class.getClassLoader());
        // A nested redirect service is rebuilt through this class's CREATOR, recursing into this
        // constructor; a null written by writeToParcel reads back as null and ends the chain.
        redirectService = in.readParcelable(GarvavoService.class.getClassLoader());
    }

    /**
     * Found by the Android framework and by readParcelable, here and in GarvavoServicesData, to
     * rebuild instances from a parcel.
     */
    public static final Creator<GarvavoService> CREATOR = new Creator<GarvavoService>() {
        @Override
        public GarvavoService createFromParcel(Parcel in) {
            return new GarvavoService(in);
        }

        @Override
        public GarvavoService[] newArray(int size) {
            return new GarvavoService[size];
        }
    };

    public List<AnnotatedPrice> getAnnotatedPriceList() {
        return annotatedPriceList;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getCampaignType() {
        return campaignType;
    }

    public Set<SessionType> getDisabledMediaTypes() {
        return disabledMediaTypes;
    }

    public String getCaption() {
        return caption;
    }

    public String getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public boolean isPaymentMethodRequired() {
        return paymentMethodRequired;
    }

    public String getRefundText() {
        return refundText;
    }

    public Double getPrice() {
        return price;
    }

    public GarvavoScheduleAvailability getAvailability() {
        return availability;
    }

    /**
     * A missing availability counts as available, so only an availability object that itself
     * reports false makes this return false.
     */
    public boolean isAvailable() {
        GarvavoScheduleAvailability availability = getAvailability();
        return availability == null || availability.isAvailable();
    }

    /**
     * Needs an availability with both a redirect title and a redirect action title, plus a
     * non-null redirect taxonomy; if any one is missing the result is false. The redirect service
     * is not checked.
     */
    public boolean shouldRedirect() {
        GarvavoScheduleAvailability availability = getAvailability();
        return availability != null
                && availability.getRedirectTitle() != null
                && availability.getRedirectActionTitle() != null
                && getRedirectTaxonomy() != null;
    }

    public GarvavoTaxonomy getRedirectTaxonomy() {
        return redirectTaxonomy;
    }

    public GarvavoService getRedirectService() {
        return redirectService;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(caption);
        if (price == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(price);
        }
        dest.writeByte((byte) (paymentMethodRequired ? 1 : 0));
        dest.writeInt(position);
        dest.writeString(refundText);
        // The set is copied into a list for writeTypedList, so the written order follows the set's
        // iteration order.
        dest.writeTypedList(new ArrayList<>(disabledMediaTypes));
        dest.writeTypedList(new ArrayList<>(annotatedPriceList));
        dest.writeString(campaignId);
        dest.writeString(campaignType);
        // writeParcelable also writes the class name, so the reader has to pass a class loader
        // that can see the class; that is why each readParcelable in the constructor passes one.
        dest.writeParcelable(availability, flags);
        dest.writeParcelable(redirectTaxonomy, flags);
        // Writes the whole redirect service, including its own redirect, so the written size grows
        // with the length of the redirect chain.
        dest.writeParcelable(redirectService, flags);
    }

    /**
     * Mutable builder with public fields. The GarvavoService constructor reads them through the
     * static accessors ending in 2. Unset fields keep Java defaults: null references, false, and
     * position 0.
     */
    public static final class GarvavoServiceBuilder {
        public String id;
        public String caption;
        public Double price;
        public boolean paymentMethodRequired;
        public int position;
        public String refundText;
        public List<GarvavoServicePriceComponent> taxonomyPriceComponents;
        public List<GarvavoServiceBullet> bullets;
        public Set<SessionType> disabledMediaTypes;
        public List<AnnotatedPrice> annotatedPriceList;
        public String campaignId;
        public String campaignType;
        public GarvavoScheduleAvailability availability;
        public GarvavoTaxonomy redirectTaxonomy;
        public GarvavoService redirectService;

        public static List getAnnotatedPriceList2(GarvavoServiceBuilder builder) {
            return builder.annotatedPriceList;
        }

        public static GarvavoScheduleAvailability getAvailability2(GarvavoServiceBuilder builder) {
            return builder.availability;
        }

        public static String getCampaignId2(GarvavoServiceBuilder builder) {
            return builder.campaignId;
        }

        public static String getCampaignType2(GarvavoServiceBuilder builder) {
            return builder.campaignType;
        }

        public static String getCaption2(GarvavoServiceBuilder builder) {
            return builder.caption;
        }

        public static Set getDisabledMediaTypes2(GarvavoServiceBuilder builder) {
            return builder.disabledMediaTypes;
        }

        public static String getId2(GarvavoServiceBuilder builder) {
            return builder.id;
        }

        public static boolean isPaymentMethodRequired2(GarvavoServiceBuilder builder) {
            return builder.paymentMethodRequired;
        }

        public static int getPosition2(GarvavoServiceBuilder builder) {
            return builder.position;
        }

        public static Double getPrice2(GarvavoServiceBuilder builder) {
            return builder.price;
        }

        public static GarvavoService getRedirectService2(GarvavoServiceBuilder builder) {
            return builder.redirectService;
        }

        public static GarvavoTaxonomy getRedirectTaxonomy2(GarvavoServiceBuilder builder) {
            return builder.redirectTaxonomy;
        }

        public static String getRefundText2(GarvavoServiceBuilder builder) {
            return builder.refundText;
        }

        public GarvavoServiceBuilder setAnnotatedPriceList(List<AnnotatedPrice> annotatedPriceList) {
            this.annotatedPriceList = annotatedPriceList;
            return this;
        }

        public GarvavoServiceBuilder setAvailability(GarvavoScheduleAvailability availability) {
            this.availability = availability;
            return this;
        }

        /**
         * Puts immutable empty collections in place of null ones on the builder itself, then
         * constructs. The substitutes stay on the builder, so adding to those fields afterwards
         * throws UnsupportedOperationException.
         */
        public GarvavoService build() {
            List<GarvavoServicePriceComponent> taxonomyPriceComponents = this.taxonomyPriceComponents;
            this.taxonomyPriceComponents = taxonomyPriceComponents == null ? Collections.EMPTY_LIST : taxonomyPriceComponents;
            List<GarvavoServiceBullet> bullets = this.bullets;
            this.bullets = bullets == null ? Collections.EMPTY_LIST : bullets;
            Set<SessionType> disabledMediaTypes = this.disabledMediaTypes;
            this.disabledMediaTypes = disabledMediaTypes == null ? Collections.EMPTY_SET : disabledMediaTypes;
            List<AnnotatedPrice> annotatedPriceList = this.annotatedPriceList;
            this.annotatedPriceList = annotatedPriceList == null ? Collections.EMPTY_LIST : annotatedPriceList;
            return new GarvavoService(this);
        }

        public GarvavoServiceBuilder setCampaignId(String campaignId) {
            this.campaignId = campaignId;
            return this;
        }

        public GarvavoServiceBuilder setCampaignType(String campaignType) {
            this.campaignType = campaignType;
            return this;
        }

        public GarvavoServiceBuilder setCaption(String caption) {
            this.caption = caption;
            return this;
        }

        public GarvavoServiceBuilder setDisabledMediaTypes(Set<SessionType> disabledMediaTypes) {
            this.disabledMediaTypes = disabledMediaTypes;
            return this;
        }

        public GarvavoServiceBuilder setId(String id) {
            this.id = id;
            return this;
        }

        public GarvavoServiceBuilder setPaymentMethodRequired(boolean paymentMethodRequired) {
            this.paymentMethodRequired = paymentMethodRequired;
            return this;
        }

        public GarvavoServiceBuilder setPrice(Double price) {
            this.price = price;
            return this;
        }

        public GarvavoServiceBuilder setRedirectService(GarvavoService redirectService) {
            this.redirectService = redirectService;
            return this;
        }

        public GarvavoServiceBuilder setRedirectTaxonomy(GarvavoTaxonomy redirectTaxonomy) {
            this.redirectTaxonomy = redirectTaxonomy;
            return this;
        }

        public GarvavoServiceBuilder setRefundText(String refundText) {
            this.refundText = refundText;
            return this;
        }
    }
}
