package ru.yandex.med.entity.garvavo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A taxonomy with the services it offers, as the taxonomy screen and the consultation wizard get
 * it. Where no choice of service is needed, the taxonomy's service is its default (first) one.
 */
public final class GarvavoTaxonomyData implements Parcelable {

    public static final Creator<GarvavoTaxonomyData> CREATOR = new Creator<GarvavoTaxonomyData>() {
        @Override
        public GarvavoTaxonomyData createFromParcel(Parcel in) {
            return new GarvavoTaxonomyData(in);
        }

        @Override
        public GarvavoTaxonomyData[] newArray(int size) {
            return new GarvavoTaxonomyData[size];
        }
    };

    private final GarvavoTaxonomy taxonomy;
    private final GarvavoServicesData servicesData;

    public GarvavoTaxonomyData(GarvavoTaxonomy taxonomy, GarvavoServicesData servicesData) {
        this.taxonomy = taxonomy;
        this.servicesData = servicesData;
    }

    GarvavoTaxonomyData(Parcel in) {
        taxonomy = in.readParcelable(GarvavoTaxonomy.class.getClassLoader());
        servicesData = in.readParcelable(GarvavoServicesData.class.getClassLoader());
    }

    public GarvavoTaxonomy getTaxonomy() {
        return taxonomy;
    }

    public GarvavoServicesData getServicesData() {
        return servicesData;
    }

    public boolean shouldSelectService() {
        return servicesData.shouldSelectService();
    }

    /**
     * The default service, or null when the taxonomy lists none.
     */
    public GarvavoService getService() {
        List<GarvavoService> services = servicesData.getGarvavoServicesList();
        return services.isEmpty() ? null : services.get(0);
    }

    /**
     * The schedule availability of the default service, or null without one.
     */
    public GarvavoScheduleAvailability getAvailability() {
        GarvavoService service = getService();
        return service != null ? service.getAvailability() : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(taxonomy, flags);
        dest.writeParcelable(servicesData, flags);
    }
}
