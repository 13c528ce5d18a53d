/*
 * Value object describing one document attached to a session: id, document type, MIME type and
 * name. It is both Serializable and Parcelable. The parcel form writes the type by its enum name,
 * and the Parcel constructor rebuilds it with valueOf, so both sides must keep the same field
 * order and constant names. equals and hashCode cover all four fields.
 */
package ru.yandex.med.entity.garnezo.garvavo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public final class GarvavoSessionDocument implements Parcelable, Serializable {

    /**
     * Android unparcels documents through this field, which delegates to the Parcel constructor.
     */
    public static final Creator<GarvavoSessionDocument> CREATOR = new Creator<GarvavoSessionDocument>() {
        @Override
        public GarvavoSessionDocument createFromParcel(final Parcel source) {
            return new GarvavoSessionDocument(source);
        }

        @Override
        public GarvavoSessionDocument[] newArray(final int size) {
            return new GarvavoSessionDocument[size];
        }
    };

    /**
     * Changing this value makes documents serialized earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -5956788813672728339L;

    private GarvavoDocumentType documentType;

    private String id;

    private String mimeType;

    private String name;

    public GarvavoDocumentType getDocumentType() {
        return documentType;
    }

    public String getId() {
        return id;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GarvavoSessionDocument document = (GarvavoSessionDocument) o;

        if (id != null ? !id.equals(document.id) : document.id != null) return false;
        // Enum constants are compared by identity; two null types count as equal.
        if (documentType != document.documentType) return false;
        if (mimeType != null ? !mimeType.equals(document.mimeType) : document.mimeType != null)
            return false;
        return name != null ? name.equals(document.name) : document.name == null;

    }

    @Override
    public int hashCode() {
        // Enum hashCode is identity-based, so a document's hash differs between process runs; use
        // it only for in-memory sets and maps, never persist it.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (documentType != null ? documentType.hashCode() : 0);
        result = 31 * result + (mimeType != null ? mimeType.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    public void setDocumentType(GarvavoDocumentType documentType) {
        this.documentType = documentType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, type name, mimeType, name; GarvavoSessionDocument(Parcel) reads in this same
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // documentType must be set before parceling; a null type throws NullPointerException when
        // name() is called.
        dest.writeString(this.documentType.name());
        dest.writeString(this.mimeType);
        dest.writeString(this.name);
    }

    /**
     * Leaves every field null; callers fill them through the setters.
     */
    public GarvavoSessionDocument() {
    }

    public GarvavoSessionDocument(Parcel in) {
        this.id = in.readString();
        // valueOf throws IllegalArgumentException if the written name matches no
        // GarvavoDocumentType constant, and NullPointerException if it is null.
        this.documentType = GarvavoDocumentType.valueOf(in.readString());
        this.mimeType = in.readString();
        this.name = in.readString();
    }
}
