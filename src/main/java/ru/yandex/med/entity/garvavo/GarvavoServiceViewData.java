/*
 * Packs the view state of one offer into final fields that are filled once by
 * GarvavoServiceViewDataBuilder and then only read. The builder's public fields and chaining
 * setters collect the values. build() replaces null bullet and price component lists with empty
 * ones and passes itself to the constructor, which copies each field across. The object then
 * travels through Java serialization or through Parcel, where the Parcel constructor reads the
 * twenty-two fields in writeToParcel's order.
 */
package ru.yandex.med.entity.garvavo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import ru.yandex.med.entity.SessionType;

/**
 * How one offer of a taxonomy (a service or a subscription) is shown in the list of offers: its
 * texts, price, bullets and the order it takes (position). Immutable; built through
 * GarvavoServiceViewDataBuilder. Used as a map key by identity.
 */
public final class GarvavoServiceViewData implements Parcelable, Serializable {

    /**
     * A fixed serialVersionUID; the Type enum field serializes by name, and the lists serialize
     * only if their implementations do, which holds for the empty lists build() supplies and for
     * the ArrayLists read from a parcel.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Android's required entry point for rebuilding the offer from a Parcel; it delegates to the
     * Parcel constructor.
     */
    public static final Creator<GarvavoServiceViewData> CREATOR = new Creator<GarvavoServiceViewData>() {
        @Override
        public GarvavoServiceViewData createFromParcel(Parcel in) {
            return new GarvavoServiceViewData(in);
        }

        @Override
        public GarvavoServiceViewData[] newArray(int size) {
            return new GarvavoServiceViewData[size];
        }
    };

    private final String id;
    private final String title;
    private final String subtitle;
    private final String price;
    private final String oldPrice;
    private final String currency;
    private final String priceDescription;
    private final String campaignId;
    private final String campaignType;
    private final String icon;
    private final int position;
    private final boolean available;
    private final String redirectUrl;
    private final boolean selected;
    private final SessionType mediaType;
    private final String subscriptionId;
    /**
     * Never null when the object came from build(), or from a parcel of such an object, because
     * build() fills in empty lists and an empty typed list parcels back as an empty ArrayList.
     */
    private final List<GarvavoServiceBullet> bullets;
    private final List<GarvavoServicePriceComponent> priceComponents;
    private final String buttonText;
    private final String promocodeText;
    private final String refundTextColor;
    /**
     * Read and written with writeSerializable, so the enum constant crosses the parcel as a
     * serialized object rather than as an ordinal.
     */
    private final Type type;

    /**
     * Copies each builder field across without defaults, so calling this constructor directly with
     * a fresh builder leaves bullets and priceComponents null; build() is the path that fills
     * them.
     */
    public GarvavoServiceViewData(GarvavoServiceViewDataBuilder builder) {
        this.id = builder.id;
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.price = builder.price;
        this.oldPrice = builder.oldPrice;
        this.currency = builder.currency;
        this.priceDescription = builder.priceDescription;
        this.campaignId = builder.campaignId;
        this.campaignType = builder.campaignType;
        this.icon = builder.icon;
        this.position = builder.position;
        this.available = builder.available;
        this.redirectUrl = builder.redirectUrl;
        this.selected = builder.selected;
        this.mediaType = builder.mediaType;
        this.subscriptionId = builder.subscriptionId;
        // The list reference is kept, not copied: later changes to the list passed to setBullets
        // show through getBullets and in the next writeToParcel.
        this.bullets = builder.bullets;
        this.priceComponents = builder.priceComponents;
        this.buttonText = builder.buttonText;
        this.promocodeText = builder.promocodeText;
        this.refundTextColor = builder.refundTextColor;
        this.type = builder.type;
    }

    /**
     * Reads in exactly writeToParcel's order; Parcel stores no field names, so moving one read
     * shifts every later value, such as position, onto the wrong field.
     */
    public GarvavoServiceViewData(Parcel in) {
        id = in.readString();
        title = in.readString();
        subtitle = in.readString();
        price = in.readString();
        oldPrice = in.readString();
        currency = in.readString();
        priceDescription = in.readString();
        campaignId = in.readString();
        campaignType = in.readString();
        icon = in.readString();
        position = in.readInt();
        available = in.readByte() != 0;
        redirectUrl = in.readString();
        selected = in.readByte() != 0;
        // writeParcelable stores the class name with the value, so readParcelable needs a class
        // loader that can find SessionType; a null mediaType reads back null.
        mediaType = in.readParcelable(SessionType.class.getClassLoader());
        subscriptionId = in.readString();
        // An empty list that came from build() returns here as a new, empty ArrayList, so after
        // unparceling the lists are mutable copies rather than the original instances.
        bullets = in.createTypedArrayList(GarvavoServiceBullet.CREATOR);
        priceComponents = in.createTypedArrayList(GarvavoServicePriceComponent.CREATOR);
        buttonText = in.readString();
        promocodeText = in.readString();
        refundTextColor = in.readString();
        type = (Type) in.readSerializable();
    }

    /**
     * Writes in the order the Parcel constructor reads; a new field must be added to both at
     * matching positions, and to the builder and the builder constructor, to survive a parcel
     * round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(price);
        dest.writeString(oldPrice);
        dest.writeString(currency);
        dest.writeString(priceDescription);
        dest.writeString(campaignId);
        dest.writeString(campaignType);
        dest.writeString(icon);
        dest.writeInt(position);
        dest.writeByte((byte) (available ? 1 : 0));
        dest.writeString(redirectUrl);
        dest.writeByte((byte) (selected ? 1 : 0));
        // flags are passed on so that SessionType's own writeToParcel sees the same write flags as
        // this object.
        dest.writeParcelable(mediaType, flags);
        dest.writeString(subscriptionId);
        dest.writeTypedList(bullets);
        dest.writeTypedList(priceComponents);
        dest.writeString(buttonText);
        dest.writeString(promocodeText);
        dest.writeString(refundTextColor);
        dest.writeSerializable(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getPrice() {
        return price;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPriceDescription() {
        return priceDescription;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getCampaignType() {
        return campaignType;
    }

    public String getIcon() {
        return icon;
    }

    public int getPosition() {
        return position;
    }

    public boolean isAvailable() {
        return available;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public SessionType getMediaType() {
        return mediaType;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public List<GarvavoServiceBullet> getBullets() {
        return bullets;
    }

    public List<GarvavoServicePriceComponent> getPriceComponents() {
        return priceComponents;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getPromocodeText() {
        return promocodeText;
    }

    public String getRefundTextColor() {
        return refundTextColor;
    }

    public Type getType() {
        return type;
    }

    /**
     * Offers are listed by ascending position.
     */
    public int getSortOrder() {
        // Returns position itself, so two offers with the same position tie; an offer whose
        // builder never set a position gets 0 and sorts before any offer with a greater position.
        return position;
    }

    /**
     * SERVICE or SUBSCRIPTION; it is null when the builder's setType is never called.
     */
    public enum Type {
        SERVICE, SUBSCRIPTION
    }

    /**
     * Fields are public, so they can be set directly or through the setters; every setter returns
     * this, which allows chained calls ending in build().
     */
    public static final class GarvavoServiceViewDataBuilder {
        public String id;
        public String title;
        public String subtitle;
        public String price;
        public String oldPrice;
        public String currency;
        public String priceDescription;
        public String campaignId;
        public String campaignType;
        public String icon;
        /**
         * Primitive fields default to 0 and false, so an offer built without setPosition,
         * setAvailable or setSelected has position 0 and is neither available nor selected.
         */
        public int position;
        public boolean available;
        public String redirectUrl;
        public boolean selected;
        public SessionType mediaType;
        public String subscriptionId;
        public List<GarvavoServiceBullet> bullets;
        public List<GarvavoServicePriceComponent> priceComponents;
        public String buttonText;
        public String promocodeText;
        public String refundTextColor;
        public Type type;

        public GarvavoServiceViewDataBuilder setId(String id) {
            this.id = id;
            return this;
        }

        public GarvavoServiceViewDataBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public GarvavoServiceViewDataBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public GarvavoServiceViewDataBuilder setPrice(String price) {
            this.price = price;
            return this;
        }

        public GarvavoServiceViewDataBuilder setOldPrice(String oldPrice) {
            this.oldPrice = oldPrice;
            return this;
        }

        public GarvavoServiceViewDataBuilder setCurrency(String currency) {
            this.currency = currency;
            return this;
        }

        public GarvavoServiceViewDataBuilder setPriceDescription(String priceDescription) {
            this.priceDescription = priceDescription;
            return this;
        }

        public GarvavoServiceViewDataBuilder setCampaignId(String campaignId) {
            this.campaignId = campaignId;
            return this;
        }

        public GarvavoServiceViewDataBuilder setCampaignType(String campaignType) {
            this.campaignType = campaignType;
            return this;
        }

        public GarvavoServiceViewDataBuilder setIcon(String icon) {
            this.icon = icon;
            return this;
        }

        public GarvavoServiceViewDataBuilder setPosition(int position) {
            this.position = position;
            return this;
        }

        public GarvavoServiceViewDataBuilder setAvailable(boolean available) {
            this.available = available;
            return this;
        }

        public GarvavoServiceViewDataBuilder setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
            return this;
        }

        public GarvavoServiceViewDataBuilder setSelected(boolean selected) {
            this.selected = selected;
            return this;
        }

        public GarvavoServiceViewDataBuilder setMediaType(SessionType mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public GarvavoServiceViewDataBuilder setSubscriptionId(String subscriptionId) {
            this.subscriptionId = subscriptionId;
            return this;
        }

        public GarvavoServiceViewDataBuilder setBullets(List<GarvavoServiceBullet> bullets) {
            this.bullets = bullets;
            return this;
        }

        public GarvavoServiceViewDataBuilder setPriceComponents(List<GarvavoServicePriceComponent> priceComponents) {
            this.priceComponents = priceComponents;
            return this;
        }

        public GarvavoServiceViewDataBuilder setButtonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public GarvavoServiceViewDataBuilder setPromocodeText(String promocodeText) {
            this.promocodeText = promocodeText;
            return this;
        }

        public GarvavoServiceViewDataBuilder setRefundTextColor(String refundTextColor) {
            this.refundTextColor = refundTextColor;
            return this;
        }

        public GarvavoServiceViewDataBuilder setType(Type type) {
            this.type = type;
            return this;
        }

        /**
         * Missing bullet and price component lists become empty ones.
         */
        public GarvavoServiceViewData build() {
            // build() writes the empty lists into the builder itself, so a reused builder keeps
            // them for the next build instead of going back to null.
            if (bullets == null) {
                bullets = Collections.emptyList();
            }
            if (priceComponents == null) {
                priceComponents = Collections.emptyList();
            }
            // Each call makes a new instance from the builder's current fields; reassigning
            // builder fields later does not affect instances already built.
            return new GarvavoServiceViewData(this);
        }
    }
}
