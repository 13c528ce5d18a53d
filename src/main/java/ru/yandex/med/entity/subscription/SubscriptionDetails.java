/*
 * Parcelable summary of a subscription: id, name, description, activation status and a list of
 * item objects from app.models.parcel. A builder gathers these values, and its build makes the
 * item list non-null and read-only before the constructor takes it. A second constructor rebuilds
 * an instance from a Parcel. writeToParcel and that constructor must use the same field order: id,
 * status, name, description, items.
 */
package ru.yandex.med.entity.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


public class SubscriptionDetails implements Parcelable {
    public static final Creator<SubscriptionDetails> CREATOR = new Creator<SubscriptionDetails>() {
        public SubscriptionDetails createFromParcel(Parcel parcel) {
            return new SubscriptionDetails(parcel);
        }

        public SubscriptionDetails[] newArray(int size) {
            return new SubscriptionDetails[size];
        }
    };
    public final String description;
    public final String id;
    public final List<app.models.parcel.SubscriptionDetails> items;
    public final String name;
    public final SubscriptionActivation.Status status;

    public static final class SubscriptionDetailsBuilder {
        public String description;
        public String id;
        public List<app.models.parcel.SubscriptionDetails> items;
        public String name;
        public SubscriptionActivation.Status status;

        public SubscriptionDetailsBuilder setId(String id) {
            this.id = id;
            return this;
        }

        public SubscriptionDetailsBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public SubscriptionDetailsBuilder setStatus(SubscriptionActivation.Status status) {
            this.status = status;
            return this;
        }

        public SubscriptionDetailsBuilder setItems(List<app.models.parcel.SubscriptionDetails> items) {
            // Copies the given list, so later changes to the caller's list do not affect the
            // builder. A null argument throws here.
            this.items = new ArrayList(items);
            return this;
        }

        public SubscriptionDetailsBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public SubscriptionDetails build() {
            // Replaces a never-set list with an empty one and wraps a set list as read-only, then
            // stores the result back on the builder. This is what lets getItems be marked non-null
            // for built instances.
            List<app.models.parcel.SubscriptionDetails> list = this.items;
            if (list == null) {
                list = Collections.emptyList();
            } else {
                list = Collections.unmodifiableList(list);
            }
            this.items = list;
            return new SubscriptionDetails(this);
        }
    }

    public int describeContents() {
        return 0;
    }

    public SubscriptionDetails(SubscriptionDetailsBuilder subscriptionDetailsBuilder) {
        this.id = subscriptionDetailsBuilder.id;
        this.status = subscriptionDetailsBuilder.status;
        this.name = subscriptionDetailsBuilder.name;
        this.description = subscriptionDetailsBuilder.description;
        this.items = subscriptionDetailsBuilder.items;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public SubscriptionActivation.Status getStatus() {
        return this.status;
    }

    @NonNull
    public List<app.models.parcel.SubscriptionDetails> getItems() {
        return this.items;
    }

    public String getDescription() {
        return this.description;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        // Status is written as a Serializable rather than by name or ordinal, and the Parcel
        // constructor reads it back with a cast.
        parcel.writeSerializable(this.status);
        parcel.writeString(this.name);
        parcel.writeString(this.description);
        parcel.writeTypedList(this.items);
    }

    public SubscriptionDetails(Parcel parcel) {
        this.id = parcel.readString();
        this.status = (SubscriptionActivation.Status) parcel.readSerializable();
        this.name = parcel.readString();
        this.description = parcel.readString();
        // The list read from a Parcel is a new ArrayList rather than the read-only wrapper that
        // build produces, so instances made this way hold a modifiable items list.
        this.items = parcel.createTypedArrayList(app.models.parcel.SubscriptionDetails.CREATOR);
    }
}
