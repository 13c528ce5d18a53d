/*
 * Holds a doctor's profile and clinic details as a mutable value object that Android components
 * can pass to each other through a Parcel. Instances come from DoctorInfoBuilder, from the
 * no-argument constructor with public fields assigned directly, or from a Parcel through CREATOR.
 * DoctorInfoBuilder(DoctorInfo) copies an existing instance so that a changed copy can be built.
 * The Parcel constructor must read the fields in the same order writeToParcel writes them. equals
 * and hashCode both cover all sixteen fields.
 */
package app.doctor.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Doctor information model
 */
public final class DoctorInfo implements Parcelable {
    /**
     * Fields are public and mutable, so callers can assign them directly as well as through the
     * builder and the two setters; any such change alters what equals and hashCode return.
     */
    public String doctorId;
    public String doctorName;
    public String doctorTitle;
    public String doctorImageUrl;
    public String doctorExperience;
    /**
     * consultationCount and rating are boxed so they can hold null; writeToParcel stores them with
     * writeValue so that a null survives the round trip.
     */
    public Integer consultationCount;
    public String clinicAddress;
    public Double rating;
    public String clinicPhone;
    public String doctorCity;
    public String specializationId;
    public String specializationName;
    public String clinicId;
    public String clinicName;
    public String doctorBio;
    /**
     * Being primitive, available defaults to false when never set, and it is parcelled as a single
     * byte.
     */
    public boolean available;

    /**
     * Leaves every reference field null and available false.
     */
    public DoctorInfo() {
    }

    /**
     * Copies each of the builder's sixteen fields by reference; since String, Integer and Double
     * are immutable, later changes to the builder do not affect this instance.
     */
    public DoctorInfo(DoctorInfoBuilder builder) {
        this.doctorId = builder.doctorId;
        this.doctorName = builder.doctorName;
        this.doctorTitle = builder.doctorTitle;
        this.doctorImageUrl = builder.doctorImageUrl;
        this.doctorExperience = builder.doctorExperience;
        this.consultationCount = builder.consultationCount;
        this.clinicAddress = builder.clinicAddress;
        this.rating = builder.rating;
        this.clinicPhone = builder.clinicPhone;
        this.doctorCity = builder.doctorCity;
        this.specializationId = builder.specializationId;
        this.specializationName = builder.specializationName;
        this.clinicId = builder.clinicId;
        this.clinicName = builder.clinicName;
        this.doctorBio = builder.doctorBio;
        this.available = builder.available;
    }

    // Parcelable implementation
    public DoctorInfo(Parcel in) {
        // Reads fields in exactly the order writeToParcel writes them; adding or moving a field on
        // one side only would shift every later read and put values into the wrong fields.
        doctorId = in.readString();
        doctorName = in.readString();
        doctorTitle = in.readString();
        doctorImageUrl = in.readString();
        doctorExperience = in.readString();
        // readValue returns null when writeValue stored null, so a missing count or rating comes
        // back as null rather than 0.
        consultationCount = (Integer) in.readValue(Integer.class.getClassLoader());
        clinicAddress = in.readString();
        rating = (Double) in.readValue(Double.class.getClassLoader());
        clinicPhone = in.readString();
        doctorCity = in.readString();
        specializationId = in.readString();
        specializationName = in.readString();
        clinicId = in.readString();
        clinicName = in.readString();
        doctorBio = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        available = in.readByte() != 0;
    }

    /**
     * Android finds this public static CREATOR field by name to rebuild instances when
     * unparcelling, including the nested DoctorInfo inside DoctorSelection.
     */
    public static final Creator<DoctorInfo> CREATOR = new Creator<DoctorInfo>() {
        @Override
        public DoctorInfo createFromParcel(Parcel in) {
            return new DoctorInfo(in);
        }

        @Override
        public DoctorInfo[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new DoctorInfo[size];
        }
    };

    // Getters
    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getDoctorTitle() {
        return doctorTitle;
    }

    public String getDoctorImageUrl() {
        return doctorImageUrl;
    }

    public String getDoctorExperience() {
        return doctorExperience;
    }

    public Integer getConsultationCount() {
        return consultationCount;
    }

    public String getClinicAddress() {
        return clinicAddress;
    }

    public Double getRating() {
        return rating;
    }

    public String getClinicPhone() {
        return clinicPhone;
    }

    public String getDoctorCity() {
        return doctorCity;
    }

    public String getSpecializationId() {
        return specializationId;
    }

    public String getSpecializationName() {
        return specializationName;
    }

    public String getClinicId() {
        return clinicId;
    }

    public String getClinicName() {
        return clinicName;
    }

    public String getDoctorBio() {
        return doctorBio;
    }

    public boolean isAvailable() {
        return available;
    }

    // Setters for mutable fields
    public void setSpecializationId(String specializationId) {
        // Only the two specialization fields have setter methods; changing either after the object
        // is stored in a HashSet or used as a HashMap key changes its hash and makes it unfindable
        // there.
        this.specializationId = specializationId;
    }

    public void setSpecializationName(String specializationName) {
        this.specializationName = specializationName;
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut before the field-by-field comparison.
        if (this == o) {
            return true;
        }
        // Uses an exact class match rather than instanceof; because the class is final the two
        // checks agree, and a null argument returns false.
        if (o == null || DoctorInfo.class != o.getClass()) {
            return false;
        }
        DoctorInfo that = (DoctorInfo) o;
        // The cheap primitive check runs first; each later check treats two nulls as equal and a
        // null against a non-null as different.
        if (available != that.available) {
            return false;
        }
        if (doctorId != null ? !doctorId.equals(that.doctorId) : that.doctorId != null) {
            return false;
        }
        if (doctorName != null ? !doctorName.equals(that.doctorName) : that.doctorName != null) {
            return false;
        }
        if (doctorTitle != null ? !doctorTitle.equals(that.doctorTitle) : that.doctorTitle != null) {
            return false;
        }
        if (doctorImageUrl != null ? !doctorImageUrl.equals(that.doctorImageUrl) : that.doctorImageUrl != null) {
            return false;
        }
        if (doctorExperience != null ? !doctorExperience.equals(that.doctorExperience) : that.doctorExperience != null) {
            return false;
        }
        if (consultationCount != null ? !consultationCount.equals(that.consultationCount) : that.consultationCount != null) {
            return false;
        }
        if (clinicAddress != null ? !clinicAddress.equals(that.clinicAddress) : that.clinicAddress != null) {
            return false;
        }
        // Double.equals compares bit patterns, so two NaN ratings count as equal while 0.0 and
        // -0.0 do not.
        if (rating != null ? !rating.equals(that.rating) : that.rating != null) {
            return false;
        }
        if (clinicPhone != null ? !clinicPhone.equals(that.clinicPhone) : that.clinicPhone != null) {
            return false;
        }
        if (doctorCity != null ? !doctorCity.equals(that.doctorCity) : that.doctorCity != null) {
            return false;
        }
        if (specializationId != null ? !specializationId.equals(that.specializationId) : that.specializationId != null) {
            return false;
        }
        if (specializationName != null ? !specializationName.equals(that.specializationName) : that.specializationName != null) {
            return false;
        }
        if (clinicId != null ? !clinicId.equals(that.clinicId) : that.clinicId != null) {
            return false;
        }
        if (clinicName != null ? !clinicName.equals(that.clinicName) : that.clinicName != null) {
            return false;
        }
        // The last field's comparison result is returned directly instead of ending with one more
        // if.
        return doctorBio != null ? doctorBio.equals(that.doctorBio) : that.doctorBio == null;
    }

    @Override
    public int hashCode() {
        // Combines the same sixteen fields that equals compares, so equal objects always get equal
        // hashes, and null fields add 0. For example, with every field null the result stays 0 at
        // each 31*0+0 step, then ends at 0 with available false or at 1 with available true.
        int result = doctorId != null ? doctorId.hashCode() : 0;
        result = 31 * result + (doctorName != null ? doctorName.hashCode() : 0);
        result = 31 * result + (doctorTitle != null ? doctorTitle.hashCode() : 0);
        result = 31 * result + (doctorImageUrl != null ? doctorImageUrl.hashCode() : 0);
        result = 31 * result + (doctorExperience != null ? doctorExperience.hashCode() : 0);
        result = 31 * result + (consultationCount != null ? consultationCount.hashCode() : 0);
        result = 31 * result + (clinicAddress != null ? clinicAddress.hashCode() : 0);
        result = 31 * result + (rating != null ? rating.hashCode() : 0);
        result = 31 * result + (clinicPhone != null ? clinicPhone.hashCode() : 0);
        result = 31 * result + (doctorCity != null ? doctorCity.hashCode() : 0);
        result = 31 * result + (specializationId != null ? specializationId.hashCode() : 0);
        result = 31 * result + (specializationName != null ? specializationName.hashCode() : 0);
        result = 31 * result + (clinicId != null ? clinicId.hashCode() : 0);
        result = 31 * result + (clinicName != null ? clinicName.hashCode() : 0);
        result = 31 * result + (doctorBio != null ? doctorBio.hashCode() : 0);
        // Multiplication overflow wraps around silently in int arithmetic, which does no harm to a
        // hash.
        result = 31 * result + (available ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints only five identifying fields and leaves out the phone, address and bio; a null
        // field prints as the word null inside the quotes.
        return "DoctorInfo{"
                + "doctorId='" + doctorId + '\''
                + ", doctorName='" + doctorName + '\''
                + ", specializationName='" + specializationName + '\''
                + ", specializationId='" + specializationId + '\''
                + ", clinicName='" + clinicName + '\''
                + '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order defines the layout that DoctorInfo(Parcel) reads back, so both sides
        // must always be changed together.
        dest.writeString(doctorId);
        dest.writeString(doctorName);
        dest.writeString(doctorTitle);
        dest.writeString(doctorImageUrl);
        dest.writeString(doctorExperience);
        // writeValue adds a type tag so that null and an Integer can be told apart on read;
        // writeString already handles null for the String fields.
        dest.writeValue(consultationCount);
        dest.writeString(clinicAddress);
        dest.writeValue(rating);
        dest.writeString(this.clinicPhone);
        dest.writeString(doctorCity);
        dest.writeString(specializationId);
        dest.writeString(specializationName);
        dest.writeString(clinicId);
        dest.writeString(clinicName);
        dest.writeString(doctorBio);
        // The boolean is stored as a byte of 1 or 0.
        dest.writeByte((byte) (available ? 1 : 0));
    }

    /**
     * Collects field values through chained with-calls or direct assignment to its public fields.
     * Fields never set stay null, and available stays false.
     */
    public static final class DoctorInfoBuilder {
        public String doctorId;
        public String doctorName;
        public String doctorTitle;
        public String doctorImageUrl;
        public String doctorExperience;
        public Integer consultationCount;
        public String clinicAddress;
        public Double rating;
        public String clinicPhone;
        public String doctorCity;
        public String specializationId;
        public String specializationName;
        public String clinicId;
        public String clinicName;
        public String doctorBio;
        public boolean available;

        public DoctorInfoBuilder() {
        }

        /**
         * Copies an existing DoctorInfo so that a few fields can be changed before build without
         * touching the source; a null argument throws NullPointerException at the first getter.
         */
        public DoctorInfoBuilder(DoctorInfo doctorInfo) {
            this.doctorId = doctorInfo.getDoctorId();
            this.doctorName = doctorInfo.getDoctorName();
            this.doctorTitle = doctorInfo.getDoctorTitle();
            this.doctorImageUrl = doctorInfo.getDoctorImageUrl();
            this.doctorExperience = doctorInfo.getDoctorExperience();
            this.consultationCount = doctorInfo.getConsultationCount();
            this.clinicAddress = doctorInfo.getClinicAddress();
            this.rating = doctorInfo.getRating();
            this.clinicPhone = doctorInfo.getClinicPhone();
            this.doctorCity = doctorInfo.getDoctorCity();
            this.specializationId = doctorInfo.getSpecializationId();
            this.specializationName = doctorInfo.getSpecializationName();
            this.clinicId = doctorInfo.getClinicId();
            this.clinicName = doctorInfo.getClinicName();
            this.doctorBio = doctorInfo.getDoctorBio();
            this.available = doctorInfo.isAvailable();
        }

        /**
         * Each with-method stores its value, including null, and returns this for chaining.
         */
        public DoctorInfoBuilder withDoctorId(String doctorId) {
            this.doctorId = doctorId;
            return this;
        }

        public DoctorInfoBuilder withDoctorName(String doctorName) {
            this.doctorName = doctorName;
            return this;
        }

        public DoctorInfoBuilder withDoctorTitle(String doctorTitle) {
            this.doctorTitle = doctorTitle;
            return this;
        }

        public DoctorInfoBuilder withDoctorImageUrl(String doctorImageUrl) {
            this.doctorImageUrl = doctorImageUrl;
            return this;
        }

        public DoctorInfoBuilder withDoctorExperience(String doctorExperience) {
            this.doctorExperience = doctorExperience;
            return this;
        }

        public DoctorInfoBuilder withConsultationCount(Integer consultationCount) {
            this.consultationCount = consultationCount;
            return this;
        }

        public DoctorInfoBuilder withClinicAddress(String clinicAddress) {
            this.clinicAddress = clinicAddress;
            return this;
        }

        public DoctorInfoBuilder withRating(Double rating) {
            this.rating = rating;
            return this;
        }

        public DoctorInfoBuilder withClinicPhone(String clinicPhone) {
            this.clinicPhone = clinicPhone;
            return this;
        }

        public DoctorInfoBuilder withDoctorCity(String doctorCity) {
            this.doctorCity = doctorCity;
            return this;
        }

        public DoctorInfoBuilder withSpecializationId(String specializationId) {
            this.specializationId = specializationId;
            return this;
        }

        public DoctorInfoBuilder withSpecializationName(String specializationName) {
            this.specializationName = specializationName;
            return this;
        }

        public DoctorInfoBuilder withClinicId(String clinicId) {
            this.clinicId = clinicId;
            return this;
        }

        public DoctorInfoBuilder withClinicName(String clinicName) {
            this.clinicName = clinicName;
            return this;
        }

        public DoctorInfoBuilder withDoctorBio(String doctorBio) {
            this.doctorBio = doctorBio;
            return this;
        }

        public DoctorInfoBuilder withAvailable(boolean available) {
            this.available = available;
            return this;
        }

        /**
         * Each call creates a new DoctorInfo from the builder's current state, so one builder can
         * produce several independent instances.
         */
        public DoctorInfo build() {
            return new DoctorInfo(this);
        }
    }
}
