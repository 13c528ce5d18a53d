/*
 * Holds ten immutable values for a subscription: texts, price, tags, start and end dates, three
 * URLs and a SubscriptionViewActionParams, filled either from Builder or from a Parcel.
 * writeToParcel and the Parcel constructor share one field order, which is the whole contract
 * between sender and receiver; a new field has to go at the same place in both. Dates and price
 * stay Strings, so nothing here parses or formats them.
 */
package app.models.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import ru.yandex.med.entity.subscription.SubscriptionViewActionParams;

/**
 * One subscription card: its texts, colours and the action its button runs. Built through Builder
 * and passed between screens as a parcel.
 */
public class SubscriptionDetails implements Parcelable {

    public static final Creator<SubscriptionDetails> CREATOR = new Creator<SubscriptionDetails>() {
        @Override
        public SubscriptionDetails createFromParcel(Parcel in) {
            return new SubscriptionDetails(in);
        }

        @Override
        public SubscriptionDetails[] newArray(int size) {
            return new SubscriptionDetails[size];
        }
    };

    private final String title;
    private final String subtitle;
    private final String price;
    private final List<String> tags;
    private final String startDate;
    private final String endDate;
    private final String renewalUrl;
    private final String cancelUrl;
    private final String termsUrl;
    private final SubscriptionViewActionParams actionParams;

    /**
     * Copies references only: the tags list is shared with whatever the builder was given, and
     * unset fields are null.
     */
    private SubscriptionDetails(Builder b) {
        title = b.title;
        subtitle = b.subtitle;
        price = b.price;
        tags = b.tags;
        startDate = b.startDate;
        endDate = b.endDate;
        renewalUrl = b.renewalUrl;
        cancelUrl = b.cancelUrl;
        termsUrl = b.termsUrl;
        actionParams = b.actionParams;
    }

    /**
     * Reads title, subtitle, price, tags, the two dates, the three URLs and finally actionParams,
     * in the same order as writeToParcel.
     */
    private SubscriptionDetails(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
        price = in.readString();
        // createStringArrayList returns a new ArrayList, or null when a null list was written, so
        // an object read back never shares its tags list with the sender.
        tags = in.createStringArrayList();
        startDate = in.readString();
        endDate = in.readString();
        renewalUrl = in.readString();
        cancelUrl = in.readString();
        termsUrl = in.readString();
        // The class loader of SubscriptionViewActionParams is passed so the nested Parcelable can
        // be found; a null actionParams written on the other side reads back as null.
        actionParams = in.readParcelable(SubscriptionViewActionParams.class.getClassLoader());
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

    public List<String> getTags() {
        return tags;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getRenewalUrl() {
        return renewalUrl;
    }

    public String getCancelUrl() {
        return cancelUrl;
    }

    public SubscriptionViewActionParams getActionParams() {
        return actionParams;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(price);
        dest.writeStringList(tags);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(renewalUrl);
        dest.writeString(cancelUrl);
        dest.writeString(termsUrl);
        // flags are passed through so the nested object is written under the same write flags as
        // this one.
        dest.writeParcelable(actionParams, flags);
    }

    /**
     * Every setter returns the builder so calls can be chained; calling one twice keeps the last
     * value.
     */
    public static final class Builder {
        private String title;
        private String subtitle;
        private String price;
        private List<String> tags;
        private String startDate;
        private String endDate;
        private String renewalUrl;
        private String cancelUrl;
        private String termsUrl;
        private SubscriptionViewActionParams actionParams;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setPrice(String price) {
            this.price = price;
            return this;
        }

        public Builder setTags(List<String> tags) {
            this.tags = tags;
            return this;
        }

        public Builder setStartDate(String startDate) {
            this.startDate = startDate;
            return this;
        }

        public Builder setEndDate(String endDate) {
            this.endDate = endDate;
            return this;
        }

        public Builder setRenewalUrl(String renewalUrl) {
            this.renewalUrl = renewalUrl;
            return this;
        }

        public Builder setCancelUrl(String cancelUrl) {
            this.cancelUrl = cancelUrl;
            return this;
        }

        public Builder setTermsUrl(String termsUrl) {
            this.termsUrl = termsUrl;
            return this;
        }

        public Builder setActionParams(SubscriptionViewActionParams actionParams) {
            this.actionParams = actionParams;
            return this;
        }

        /**
         * No value is checked, so a card can be built with a null title or without actionParams.
         */
        public SubscriptionDetails build() {
            return new SubscriptionDetails(this);
        }
    }
}
