/*
 * Holds a chosen taxonomy with an optional attachment and service, and carries them between
 * Android components as a Parcelable. Each constructor sets the fields it takes and leaves the
 * others null. The Parcel constructor and writeToParcel must keep the same field order.
 */
package app.garvavo.selection;

import app.dto.ListItem;

import android.os.Parcel;
import android.os.Parcelable;

import ru.yandex.med.entity.garvavo.GarvavoService;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

public final class GarvavoSelection implements Parcelable {

    /**
     * Android requires this static CREATOR on any Parcelable; it rebuilds instances through the
     * Parcel constructor.
     */
    public static final Creator<GarvavoSelection> CREATOR = new Creator<GarvavoSelection>() {
        @Override
        public GarvavoSelection createFromParcel(Parcel in) {
            return new GarvavoSelection(in);
        }

        @Override
        public GarvavoSelection[] newArray(int size) {
            return new GarvavoSelection[size];
        }
    };

    public final GarvavoTaxonomy taxonomy;
    public final ListItem attachment;
    public final GarvavoService service;

    public GarvavoSelection(GarvavoTaxonomy taxonomy) {
        this.taxonomy = taxonomy;
        this.attachment = null;
        this.service = null;
    }

    public GarvavoSelection(GarvavoTaxonomy taxonomy, ListItem attachment) {
        this.taxonomy = taxonomy;
        this.attachment = attachment;
        this.service = null;
    }

    /**
     * Note the argument order: service comes before attachment here, while the fields and the
     * parcel use the opposite order.
     */
    public GarvavoSelection(GarvavoTaxonomy taxonomy, GarvavoService service, ListItem attachment) {
        this.taxonomy = taxonomy;
        this.attachment = attachment;
        this.service = service;
    }

    public GarvavoSelection(Parcel in) {
        // Reads must follow the write order in writeToParcel (taxonomy, attachment, service), or
        // values come back in the wrong fields or fail to read.
        taxonomy = in.readParcelable(GarvavoTaxonomy.class.getClassLoader());
        attachment = in.readParcelable(ListItem.class.getClassLoader());
        service = in.readParcelable(GarvavoService.class.getClassLoader());
    }

    public GarvavoService getService() {
        return service;
    }

    public ListItem getAttachment() {
        return attachment;
    }

    public GarvavoTaxonomy getTaxonomy() {
        return taxonomy;
    }

    @Override
    public int describeContents() {
        // The object holds no file descriptors, so it returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(taxonomy, flags);
        dest.writeParcelable(attachment, flags);
        dest.writeParcelable(service, flags);
    }
}
