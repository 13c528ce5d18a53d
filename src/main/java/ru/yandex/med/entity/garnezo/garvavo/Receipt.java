/*
 * Serializable and Parcelable value object for one receipt: type, caption, link, id and sessionId.
 * Parceling writes and reads four strings in the order type, caption, link, id. sessionId is not
 * parceled, so it comes back null after a parcel round trip, and equals and hashCode ignore it
 * too. GarvavoSession parcels its receipts list through writeTypedList and this class's CREATOR.
 */
package ru.yandex.med.entity.garnezo.garvavo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Receipt implements Parcelable, Serializable {
    private static final long serialVersionUID = -4174096777209627735L;

    private String caption;

    private String id;

    private String link;

    private String sessionId;

    private String type;

    public Receipt() {
    }

    public String getCaption() {
        return caption;
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match Receipt(Parcel) exactly, or every later field is read into the
        // wrong property.
        dest.writeString(type);
        dest.writeString(caption);
        dest.writeString(link);
        dest.writeString(id);
    }

    public Receipt(Parcel in) {
        this.type = in.readString();
        this.caption = in.readString();
        this.link = in.readString();
        this.id = in.readString();
    }

    /**
     * GarvavoSession's createTypedArrayList uses this creator to rebuild each receipt in its list.
     */
    public static final Creator<Receipt> CREATOR = new Creator<Receipt>() {
        @Override
        public Receipt createFromParcel(Parcel source) {
            return new Receipt(source);
        }

        @Override
        public Receipt[] newArray(int size) {
            return new Receipt[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Receipt receipt = (Receipt) o;

        // Compares type, caption, link and id with null-safe equals; two nulls count as equal.
        if (type != null ? !type.equals(receipt.type) : receipt.type != null) return false;
        if (caption != null ? !caption.equals(receipt.caption) : receipt.caption != null)
            return false;
        if (link != null ? !link.equals(receipt.link) : receipt.link != null) return false;
        return id != null ? id.equals(receipt.id) : receipt.id == null;

    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals. Example: with only id set to "a" (hash 97), type,
        // caption and link add 0, and the final step gives 31*0 + 97 = 97.
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (caption != null ? caption.hashCode() : 0);
        result = 31 * result + (link != null ? link.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        return result;
    }
}
