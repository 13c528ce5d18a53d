/*
 * Holds immutable consultation data. A model is made either from the nested mutable builder or
 * from a Parcel. The builder constructor copies each builder field once, so later setter calls on
 * the builder don't change a model already built. The list itself is shared by reference.
 * writeToParcel and the Parcel constructor must keep the same order and types: a string, five
 * parcelables, an int for paid, a serializable PriceInfo and a typed AnnotatedPrice list.
 */
package app.model.media;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import ru.yandex.med.entity.garvavo.AnnotatedPrice;
import ru.yandex.med.entity.garvavo.GarvavoDoctor;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;
import session2.PriceInfo;

/**
 * One platform doctor's consultation offer: the contract it is booked under, the doctor, the
 * service and specialty, the clinic, the open chat session, if any, whether it is paid, its price
 * texts and the price of each payment method. Unset builder fields stay null.
 */
public class ConsultationModel implements Parcelable {
    /**
     * Android finds this static field named CREATOR to rebuild instances; it delegates to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<ConsultationModel> CREATOR = new Parcelable.Creator<ConsultationModel>() {
        @Override
        public ConsultationModel createFromParcel(Parcel source) {
            return new ConsultationModel(source);
        }

        @Override
        public ConsultationModel[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new ConsultationModel[size];
        }
    };
    public final String contractId;
    public final GarvavoDoctor doctor;
    public final PlatformDoctorService service;
    public final GarvavoTaxonomy taxonomy;
    public final MediaSubtitle clinic;
    public final MediaItem mediaItem;
    /**
     * A primitive, so it is false when setPaid is not called, while the other fields default to
     * null.
     */
    public final boolean paid;
    /**
     * Travels through Java serialization rather than Parcelable, so PriceInfo must be
     * Serializable.
     */
    public final PriceInfo priceInfo;
    /**
     * Sent as a typed list, so each element is rebuilt through AnnotatedPrice.CREATOR. A null list
     * round-trips as null.
     */
    public final List<AnnotatedPrice> annotatedPriceList;

    /**
     * Setters return this for chaining. One builder can call build several times, and each call
     * makes a new model from its current fields.
     */
    public static final class ConsultationModelBuilder {
        public String contractId;
        public GarvavoDoctor doctor;
        public PlatformDoctorService service;
        public GarvavoTaxonomy taxonomy;
        public MediaSubtitle clinic;
        public MediaItem mediaItem;
        public boolean paid;
        public PriceInfo priceInfo;
        public List<AnnotatedPrice> annotatedPriceList;

        public ConsultationModelBuilder setContractId(String contractId) {
            this.contractId = contractId;
            return this;
        }

        public ConsultationModelBuilder setDoctor(GarvavoDoctor doctor) {
            this.doctor = doctor;
            return this;
        }

        public ConsultationModelBuilder setService(PlatformDoctorService service) {
            this.service = service;
            return this;
        }

        public ConsultationModelBuilder setTaxonomy(GarvavoTaxonomy taxonomy) {
            this.taxonomy = taxonomy;
            return this;
        }

        public ConsultationModelBuilder setClinic(MediaSubtitle clinic) {
            this.clinic = clinic;
            return this;
        }

        public ConsultationModelBuilder setMediaItem(MediaItem mediaItem) {
            this.mediaItem = mediaItem;
            return this;
        }

        public ConsultationModelBuilder setPaid(boolean paid) {
            this.paid = paid;
            return this;
        }

        public ConsultationModelBuilder setPriceInfo(PriceInfo priceInfo) {
            this.priceInfo = priceInfo;
            return this;
        }

        public ConsultationModelBuilder setAnnotatedPriceList(List<AnnotatedPrice> annotatedPriceList) {
            this.annotatedPriceList = annotatedPriceList;
            return this;
        }

        public ConsultationModel build() {
            return new ConsultationModel(this);
        }
    }

    /**
     * Assigns references only, so the list passed to setAnnotatedPriceList stays shared between
     * the builder and the model. Changes to it show through getAnnotatedPriceList.
     */
    public ConsultationModel(ConsultationModelBuilder builder) {
        this.contractId = builder.contractId;
        this.doctor = builder.doctor;
        this.service = builder.service;
        this.taxonomy = builder.taxonomy;
        this.clinic = builder.clinic;
        this.mediaItem = builder.mediaItem;
        this.paid = builder.paid;
        this.priceInfo = builder.priceInfo;
        this.annotatedPriceList = builder.annotatedPriceList;
    }

    public ConsultationModel(Parcel in) {
        // Read back in the order writeToParcel writes; a null written by writeParcelable reads
        // back as null.
        this.contractId = in.readString();
        this.doctor = (GarvavoDoctor) in.readParcelable(GarvavoDoctor.class.getClassLoader());
        this.service = (PlatformDoctorService) in.readParcelable(PlatformDoctorService.class.getClassLoader());
        this.taxonomy = (GarvavoTaxonomy) in.readParcelable(GarvavoTaxonomy.class.getClassLoader());
        this.clinic = (MediaSubtitle) in.readParcelable(MediaSubtitle.class.getClassLoader());
        this.mediaItem = (MediaItem) in.readParcelable(MediaItem.class.getClassLoader());
        // Any non-zero int reads as true, matching the 1 or 0 that writeToParcel writes.
        this.paid = in.readInt() != 0;
        // The cast throws ClassCastException if the serialized object is not a PriceInfo.
        this.priceInfo = (PriceInfo) in.readSerializable();
        // Uses AnnotatedPrice.CREATOR to rebuild each element into a new ArrayList.
        this.annotatedPriceList = in.createTypedArrayList(AnnotatedPrice.CREATOR);
    }

    /**
     * The contract id; lists of consultations are keyed by it.
     */
    public String getId() {
        return contractId;
    }

    public String getContractId() {
        return contractId;
    }

    public GarvavoDoctor getDoctor() {
        return doctor;
    }

    public PlatformDoctorService getService() {
        return service;
    }

    public GarvavoTaxonomy getTaxonomy() {
        return taxonomy;
    }

    public MediaSubtitle getClinic() {
        return clinic;
    }

    /**
     * The patient's open chat session with this doctor, or null when there is none.
     */
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    /**
     * Whether the service asks for a payment method (a paid consultation).
     */
    public boolean isPaid() {
        return paid;
    }

    public PriceInfo getPriceInfo() {
        return priceInfo;
    }

    public List<AnnotatedPrice> getAnnotatedPriceList() {
        return annotatedPriceList;
    }

    @Override
    public int describeContents() {
        // 0 means the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a field means writing it here and reading it in the Parcel constructor at the
        // same position; otherwise every later field reads shifted data.
        dest.writeString(contractId);
        dest.writeParcelable(doctor, flags);
        dest.writeParcelable(service, flags);
        dest.writeParcelable(taxonomy, flags);
        dest.writeParcelable(clinic, flags);
        dest.writeParcelable(mediaItem, flags);
        // The boolean is written as an int because it is read back with readInt.
        dest.writeInt(paid ? 1 : 0);
        dest.writeSerializable(priceInfo);
        dest.writeTypedList(annotatedPriceList);
    }
}
