/*
 * Holds the data of one service entry in fourteen final fields, filled in one of two ways. A
 * GarvavoServiceBuilder collects values through chained setters or its public fields, and build()
 * passes itself to the constructor, which reads each value through the builder's static accessors.
 * The Parcel constructor instead rebuilds an instance from the bytes that writeToParcel produced,
 * in the same field order. isAvailableBySchedule and shouldRedirect combine the availability
 * object with redirectTaxonomy to decide whether connecting is allowed and whether the user is
 * sent elsewhere.
 */
package ru.yandex.garvavo.core.entity;

import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import ru.yandex.med.entity.garvavo.AnnotatedPrice;
import ru.yandex.med.entity.garvavo.GarvavoScheduleAvailability;
import app.model.media.CollectionUtils;

/**
 * Telemedicine service that can be used for connecting to a doctor.
 */
public class GarvavoService implements Parcelable, Serializable {
    /**
     * Android's Parcel looks for a public static field named CREATOR to rebuild instances.
     * readParcelable uses it when it reads a nested redirectService.
     */
    public static final Creator<GarvavoService> CREATOR = new Creator<GarvavoService>() {
        @Override
        public GarvavoService createFromParcel(final Parcel source) {
            return new GarvavoService(source);
        }

        @Override
        public GarvavoService[] newArray(final int size) {
            return new GarvavoService[size];
        }
    };

    /**
     * Java serialization checks this value when it reads a stored instance. Changing it makes
     * previously serialized data fail to load.
     */
    private static final long serialVersionUID = 1;

    private final String id;
    private final String caption;

    /**
     * Boxed so that a missing price stays distinct from 0.0. writeToParcel adds a presence byte
     * for this field.
     */
    private final Double price;
    private final boolean paymentMethodRequired;
    private final int position;
    private final String refundText;
    private final String priceDescription;
    private final Set<SessionMediaType> disabledMediaTypes;
    private final List<AnnotatedPrice> annotatedPriceList;

    private final String campaignId;
    private final String campaignType;
    private final GarvavoScheduleAvailability availability;
    private final GarvavoTaxonomy redirectTaxonomy;
    /**
     * A nested instance of this same class. writeToParcel writes it recursively, so a chain of
     * redirect services is parceled in full.
     */
    private final GarvavoService redirectService;

    /**
     * Takes each value as the builder holds it. The set and list are stored by reference, so
     * changing the collection passed to setDisabledMediaTypes or setAnnotatedPriceList after
     * build() also shows through this instance's getters. Builder fields left unset arrive as
     * null, false or 0.
     */
    public GarvavoService(GarvavoServiceBuilder builder) {
        this.id = GarvavoServiceBuilder.getId3(builder);
        this.caption = GarvavoServiceBuilder.getCaption3(builder);
        this.price = GarvavoServiceBuilder.getPrice3(builder);
        this.paymentMethodRequired = GarvavoServiceBuilder.isPaymentMethodRequired3(builder);
        this.position = GarvavoServiceBuilder.getPosition3(builder);
        this.refundText = GarvavoServiceBuilder.getRefundText3(builder);
        this.priceDescription = GarvavoServiceBuilder.getPriceDescription2(builder);
        this.disabledMediaTypes = GarvavoServiceBuilder.getDisabledMediaTypes3(builder);
        this.annotatedPriceList = GarvavoServiceBuilder.getAnnotatedPriceList3(builder);
        this.campaignId = GarvavoServiceBuilder.getCampaignId3(builder);
        this.campaignType = GarvavoServiceBuilder.getCampaignType3(builder);
        this.availability = GarvavoServiceBuilder.getAvailability3(builder);
        this.redirectTaxonomy = GarvavoServiceBuilder.getRedirectTaxonomy3(builder);
        this.redirectService = GarvavoServiceBuilder.getRedirectService3(builder);
    }

    /**
     * @return list of annotated prices.
     */
    public List<AnnotatedPrice> getAnnotatedPriceList() {
        return this.annotatedPriceList;
    }

    /**
     * @return schedule info.
     */
    public GarvavoScheduleAvailability getAvailability() {
        return this.availability;
    }

    /**
     * @return campaign's id.
     */
    public String getCampaignId() {
        return this.campaignId;
    }

    /**
     * @return campaign's type.
     */
    public String getCampaignType() {
        return this.campaignType;
    }

    /**
     * @return caption.
     */
    public String getCaption() {
        return this.caption;
    }

    /**
     * @return set of disabled {@link SessionMediaType connection media types}.
     */
    public Set<SessionMediaType> getDisabledMediaTypes() {
        return this.disabledMediaTypes;
    }

    /**
     * @return id.
     */
    public String getId() {
        return this.id;
    }

    /**
     * @return position.
     */
    public int getPosition() {
        return this.position;
    }

    /**
     * @return price.
     */
    public Double getPrice() {
        return this.price;
    }

    /**
     * @return price description.
     */
    public String getPriceDescription() {
        return this.priceDescription;
    }

    public GarvavoService getRedirectService() {
        return this.redirectService;
    }

    public GarvavoTaxonomy getRedirectTaxonomy() {
        return this.redirectTaxonomy;
    }

    public String getRefundText() {
        return this.refundText;
    }

    /**
     * @return true if there is no schedule info or the schedule allows connecting, false otherwise.
     */
    public boolean isAvailableBySchedule() {
        return this.availability == null || this.availability.isAvailable();
    }

    public boolean isPaymentMethodRequired() {
        return this.paymentMethodRequired;
    }

    /**
     * @return true if a user should be redirected to another service, false otherwise.
     */
    public boolean shouldRedirect() {
        // Does not look at the available flag. For example, with available=true, both redirect
        // titles set and a redirect taxonomy present, this returns true while
        // isAvailableBySchedule also returns true. redirectService is not checked, so this can
        // return true while getRedirectService() is null.
        return this.availability != null && this.availability.getRedirectTitle() != null &&
                this.availability.getRedirectActionTitle() != null &&
                this.redirectTaxonomy != null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.caption);
        // A Parcel cannot hold a null primitive double, so a presence byte comes before the value.
        // A price of 1500.0 writes 1 and then 1500.0; a null price writes only 0.
        if (this.price == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.price);
        }
        dest.writeByte(this.paymentMethodRequired ? (byte) 1 : (byte) 0);
        dest.writeInt(this.position);
        dest.writeString(this.refundText);
        dest.writeString(this.priceDescription);
        // A null collection is written as an empty list, so the reader gets an empty list rather
        // than null. The set is copied into a list because writeTypedList takes a List. Element
        // order follows the set's iteration order, and each SessionMediaType writes its ordinal.
        dest.writeTypedList(this.disabledMediaTypes == null
                ? new ArrayList<SessionMediaType>() : new ArrayList<SessionMediaType>(this.disabledMediaTypes));
        dest.writeTypedList(this.annotatedPriceList == null
                ? new ArrayList<AnnotatedPrice>() : new ArrayList<AnnotatedPrice>(this.annotatedPriceList));
        dest.writeString(this.campaignId);
        dest.writeString(this.campaignType);
        // Each nested object is written with its class name. A null reference is written as a
        // marker that readParcelable turns back into null.
        dest.writeParcelable(availability, flags);
        dest.writeParcelable(redirectTaxonomy, flags);
        dest.writeParcelable(redirectService, flags);
    }

    public GarvavoService(Parcel in) {
        this.id = in.readString();
        this.caption = in.readString();
        // Reads the presence byte first, because a double follows only when that byte is nonzero.
        if (in.readByte() == 0) {
            this.price = null;
        } else {
            this.price = in.readDouble();
        }
        this.paymentMethodRequired = in.readByte() != 0;
        this.position = in.readInt();
        this.refundText = in.readString();
        this.priceDescription = in.readString();
        // Each element is rebuilt by its type's CREATOR and then passed through the copy helpers.
        // Unlike the builder path, these collections are not the objects a caller supplied.
        this.disabledMediaTypes = SetUtils.copyToUnmodifiableSet(in.createTypedArrayList(SessionMediaType.CREATOR));
        this.annotatedPriceList = CollectionUtils.copyToUnmodifiableList(in.createTypedArrayList(AnnotatedPrice.CREATOR));
        this.campaignId = in.readString();
        this.campaignType = in.readString();
        // The class loader lets readParcelable find the concrete class named in the stream. The
        // class read must match the class written at this position.
        this.availability = in.readParcelable(GarvavoScheduleAvailability.class.getClassLoader());
        this.redirectTaxonomy = in.readParcelable(GarvavoTaxonomy.class.getClassLoader());
        this.redirectService = in.readParcelable(GarvavoService.class.getClassLoader());
    }

    /**
     * Mutable collector for GarvavoService's fields. Values can be assigned directly to the public
     * fields or through the setters, which return this for chaining.
     */
    public static final class GarvavoServiceBuilder {
        public String id;
        public String caption;

        public Double price;
        public boolean paymentMethodRequired;
        public int position;
        public String refundText;
        public String priceDescription;
        public Set<SessionMediaType> disabledMediaTypes;
        public List<AnnotatedPrice> annotatedPriceList;

        public String campaignId;
        public String campaignType;
        public GarvavoScheduleAvailability availability;
        public GarvavoTaxonomy redirectTaxonomy;
        public GarvavoService redirectService;

        public GarvavoServiceBuilder() {
        }

        /**
         * Static accessors used by the GarvavoService constructor; each returns the raw field
         * without copying it.
         */
        public static List getAnnotatedPriceList3(GarvavoServiceBuilder x) {
            return x.annotatedPriceList;
        }

        public static GarvavoScheduleAvailability getAvailability3(GarvavoServiceBuilder x) {
            return x.availability;
        }

        public static String getCampaignId3(GarvavoServiceBuilder x) {
            return x.campaignId;
        }

        public static String getCampaignType3(GarvavoServiceBuilder x) {
            return x.campaignType;
        }

        public static String getCaption3(GarvavoServiceBuilder x) {
            return x.caption;
        }

        public static Set getDisabledMediaTypes3(GarvavoServiceBuilder x) {
            return x.disabledMediaTypes;
        }

        public static String getId3(GarvavoServiceBuilder x) {
            return x.id;
        }

        public static boolean isPaymentMethodRequired3(GarvavoServiceBuilder x) {
            return x.paymentMethodRequired;
        }

        public static int getPosition3(GarvavoServiceBuilder x) {
            return x.position;
        }

        public static Double getPrice3(GarvavoServiceBuilder x) {
            return x.price;
        }

        public static String getPriceDescription2(GarvavoServiceBuilder x) {
            return x.priceDescription;
        }

        public static GarvavoService getRedirectService3(GarvavoServiceBuilder x) {
            return x.redirectService;
        }

        public static GarvavoTaxonomy getRedirectTaxonomy3(GarvavoServiceBuilder x) {
            return x.redirectTaxonomy;
        }

        public static String getRefundText3(GarvavoServiceBuilder x) {
            return x.refundText;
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

        public GarvavoServiceBuilder setAnnotatedPriceList(List<AnnotatedPrice> annotatedPriceList) {
            this.annotatedPriceList = annotatedPriceList;
            return this;
        }

        public GarvavoServiceBuilder setAvailability(GarvavoScheduleAvailability availability) {
            this.availability = availability;
            return this;
        }

        /**
         * Each call builds a new instance from the current values. Instances built from the same
         * builder share its set and list objects.
         */
        public GarvavoService build() {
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

        public GarvavoServiceBuilder setDisabledMediaTypes(Set<SessionMediaType> disabledMediaTypes) {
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

        public GarvavoServiceBuilder setPosition(int position) {
            this.position = position;
            return this;
        }

        public GarvavoServiceBuilder setPrice(Double price) {
            this.price = price;
            return this;
        }

        public GarvavoServiceBuilder setPriceDescription(String priceDescription) {
            this.priceDescription = priceDescription;
            return this;
        }
    }
}
