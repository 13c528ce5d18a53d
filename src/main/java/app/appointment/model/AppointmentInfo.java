/*
 * Holds the details of one appointment and carries them between Android components as a
 * Parcelable. An instance comes from one of three places: the nested builder, whose setters fill
 * its public fields for the constructor to copy; a Parcel read in exactly the order writeToParcel
 * writes it; or the empty constructor. The static peek methods on both classes read raw fields.
 * The builder's copy constructor uses them to turn an existing instance back into a builder for
 * editing. Status travels as its enum ordinal, with -1 for null, and the photo list is exposed
 * through a getter that never returns null.
 */
package app.appointment.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

import ru.yandex.med.entity.PrescriptionPhoto;
import ru.yandex.med.entity.garnezo.appointment.AppointmentStatus;

public class AppointmentInfo implements Parcelable {
    /**
     * Android finds this public static CREATOR by reflection when unmarshalling; without it,
     * reading an AppointmentInfo from a Parcel or Intent fails at runtime.
     */
    public static final Creator<AppointmentInfo> CREATOR = new Creator<AppointmentInfo>() {
        @Override
        public AppointmentInfo createFromParcel(Parcel in) {
            return new AppointmentInfo(in);
        }

        @Override
        public AppointmentInfo[] newArray(int size) {
            return new AppointmentInfo[size];
        }
    };

    public String id;
    public String doctorName;
    public String clinicName;
    public String patientName;
    public String specialty;
    /**
     * Latitude and longitude are plain doubles with no "unset" marker, so an appointment built
     * without coordinates reads as 0.0, 0.0.
     */
    public double latitude;
    public double longitude;
    public String comment;
    public String phone;
    public String roomNumber;
    public String diagnosis;
    public String reason;
    public String notes;
    public String referral;
    public String location;
    /**
     * Null means no status is known; writeToParcel encodes that case as -1.
     */
    public AppointmentStatus status;
    /**
     * May be null, for example after the empty constructor; getPrescriptionPhotos hides that, but
     * the field and peekPrescriptionPhotos do not.
     */
    public List<PrescriptionPhoto> prescriptionPhotos;
    public boolean confirmed;

    /**
     * Copies each builder field through the builder's static peek accessors. Reference fields are
     * assigned, not duplicated, so the photo list stays the same object the builder holds, and
     * later changes to it through the builder show up here.
     */
    public AppointmentInfo(AppointmentInfoBuilder builder) {
        id = AppointmentInfoBuilder.peekId(builder);
        doctorName = AppointmentInfoBuilder.peekDoctorName(builder);
        clinicName = AppointmentInfoBuilder.peekClinicName(builder);
        patientName = AppointmentInfoBuilder.peekPatientName(builder);
        specialty = AppointmentInfoBuilder.peekSpecialty(builder);
        latitude = AppointmentInfoBuilder.peekLatitude(builder);
        longitude = AppointmentInfoBuilder.peekLongitude(builder);
        comment = AppointmentInfoBuilder.peekComment(builder);
        phone = AppointmentInfoBuilder.peekPhone(builder);
        roomNumber = AppointmentInfoBuilder.peekRoomNumber(builder);
        diagnosis = AppointmentInfoBuilder.peekDiagnosis(builder);
        reason = AppointmentInfoBuilder.peekReason(builder);
        notes = AppointmentInfoBuilder.peekNotes(builder);
        referral = AppointmentInfoBuilder.peekReferral(builder);
        location = AppointmentInfoBuilder.peekLocation(builder);
        status = AppointmentInfoBuilder.peekStatus(builder);
        prescriptionPhotos = AppointmentInfoBuilder.peekPrescriptionPhotos(builder);
        confirmed = AppointmentInfoBuilder.peekConfirmed(builder);
    }

    /**
     * Leaves every String, the status and the list as null, the coordinates at 0.0 and confirmed
     * false.
     */
    public AppointmentInfo() {
    }

    /**
     * The static peek accessors read fields directly and skip the null handling some getters add;
     * the builder's copy constructor relies on them.
     */
    public static AppointmentStatus peekStatus(AppointmentInfo info) {
        return info.status;
    }

    public static String peekComment(AppointmentInfo info) {
        return info.comment;
    }

    public static String peekNotes(AppointmentInfo info) {
        return info.notes;
    }

    public static String peekReason(AppointmentInfo info) {
        return info.reason;
    }

    public static String peekDiagnosis(AppointmentInfo info) {
        return info.diagnosis;
    }

    public static String peekId(AppointmentInfo info) {
        return info.id;
    }

    public static boolean peekConfirmed(AppointmentInfo info) {
        return info.confirmed;
    }

    public static double peekLatitude(AppointmentInfo info) {
        return info.latitude;
    }

    public static double peekLongitude(AppointmentInfo info) {
        return info.longitude;
    }

    /**
     * Unlike getPrescriptionPhotos, returns the raw field: possibly null, and the mutable list
     * itself.
     */
    public static List<PrescriptionPhoto> peekPrescriptionPhotos(AppointmentInfo info) {
        return info.prescriptionPhotos;
    }

    public static String peekRoomNumber(AppointmentInfo info) {
        return info.roomNumber;
    }

    public static String peekReferral(AppointmentInfo info) {
        return info.referral;
    }

    public static String peekClinicName(AppointmentInfo info) {
        return info.clinicName;
    }

    public static String peekSpecialty(AppointmentInfo info) {
        return info.specialty;
    }

    public static String peekDoctorName(AppointmentInfo info) {
        return info.doctorName;
    }

    public static String peekLocation(AppointmentInfo info) {
        return info.location;
    }

    public String getId() {
        return id;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getClinicName() {
        return clinicName;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getSpecialty() {
        return specialty;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getComment() {
        return comment;
    }

    public String getPhone() {
        return phone;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public String getReason() {
        return reason;
    }

    public String getNotes() {
        return notes;
    }

    public String getReferral() {
        return referral;
    }

    public String getLocation() {
        return location;
    }

    public AppointmentStatus getStatus() {
        return status;
    }

    /**
     * Returns an empty list instead of null, and otherwise a read-only view. Callers cannot modify
     * it, but changes made to the underlying list elsewhere still show through the view.
     */
    public List<PrescriptionPhoto> getPrescriptionPhotos() {
        return prescriptionPhotos == null
                ? Collections.emptyList()
                : Collections.unmodifiableList(prescriptionPhotos);
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    /**
     * Reads must match writeToParcel field for field in both order and type, because a Parcel has
     * no field names. A field added to one method must be added at the same position in the other,
     * or every later value is read out of place.
     */
    public AppointmentInfo(Parcel in) {
        id = in.readString();
        doctorName = in.readString();
        clinicName = in.readString();
        patientName = in.readString();
        specialty = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        comment = in.readString();
        phone = in.readString();
        roomNumber = in.readString();
        diagnosis = in.readString();
        reason = in.readString();
        notes = in.readString();
        referral = in.readString();
        location = in.readString();
        // -1 stands for a missing status
        int statusCode = in.readInt();
        status = statusCode == -1 ? null : AppointmentStatus.values()[statusCode];
        // writeTypedList records a null list as -1, and createTypedArrayList then returns null, so
        // a null photo list round-trips as null rather than empty.
        prescriptionPhotos = in.createTypedArrayList(PrescriptionPhoto.CREATOR);
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        confirmed = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(doctorName);
        dest.writeString(clinicName);
        dest.writeString(patientName);
        dest.writeString(specialty);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(comment);
        dest.writeString(phone);
        dest.writeString(roomNumber);
        dest.writeString(diagnosis);
        dest.writeString(reason);
        dest.writeString(notes);
        dest.writeString(referral);
        dest.writeString(location);
        // Ordinals start at 0, so -1 cannot clash with a real status.
        dest.writeInt(status == null ? -1 : status.ordinal());
        dest.writeTypedList(prescriptionPhotos);
        // A boolean is written as a single byte: 1 for true, 0 for false.
        dest.writeByte(confirmed ? (byte) 1 : (byte) 0);
    }

    /**
     * Mutable holder whose public fields mirror AppointmentInfo's. The setters do no validation
     * and accept null, and build copies the current values into a new instance.
     */
    public static final class AppointmentInfoBuilder {
        public String id;
        public String doctorName;
        public String clinicName;
        public String patientName;
        public String specialty;
        public double latitude;
        public double longitude;
        public String comment;
        public String phone;
        public String roomNumber;
        public String diagnosis;
        public String reason;
        public String notes;
        public String referral;
        public String location;
        public AppointmentStatus status;
        public List<PrescriptionPhoto> prescriptionPhotos;
        public boolean confirmed;

        public AppointmentInfoBuilder() {
        }

        // Copies every field from the source
        public AppointmentInfoBuilder(AppointmentInfo info) {
            this.id = AppointmentInfo.peekId(info);
            this.doctorName = AppointmentInfo.peekDoctorName(info);
            this.clinicName = AppointmentInfo.peekClinicName(info);
            this.patientName = info.getPatientName();
            this.specialty = AppointmentInfo.peekSpecialty(info);
            this.latitude = AppointmentInfo.peekLatitude(info);
            this.longitude = AppointmentInfo.peekLongitude(info);
            this.comment = AppointmentInfo.peekComment(info);
            this.phone = info.getPhone();
            this.roomNumber = AppointmentInfo.peekRoomNumber(info);
            this.diagnosis = AppointmentInfo.peekDiagnosis(info);
            this.reason = AppointmentInfo.peekReason(info);
            this.notes = AppointmentInfo.peekNotes(info);
            this.referral = AppointmentInfo.peekReferral(info);
            this.location = AppointmentInfo.peekLocation(info);
            this.status = AppointmentInfo.peekStatus(info);
            this.prescriptionPhotos = AppointmentInfo.peekPrescriptionPhotos(info);
            this.confirmed = AppointmentInfo.peekConfirmed(info);
        }

        /**
         * The static peek accessors exist for AppointmentInfo's builder constructor, which reads
         * every field through them.
         */
        public static String peekId(AppointmentInfoBuilder builder) {
            return builder.id;
        }

        public static String peekComment(AppointmentInfoBuilder builder) {
            return builder.comment;
        }

        public static String peekPhone(AppointmentInfoBuilder builder) {
            return builder.phone;
        }

        public static String peekClinicName(AppointmentInfoBuilder builder) {
            return builder.clinicName;
        }

        public static String peekLocation(AppointmentInfoBuilder builder) {
            return builder.location;
        }

        public static String peekRoomNumber(AppointmentInfoBuilder builder) {
            return builder.roomNumber;
        }

        public static String peekReason(AppointmentInfoBuilder builder) {
            return builder.reason;
        }

        public static String peekNotes(AppointmentInfoBuilder builder) {
            return builder.notes;
        }

        public static String peekDiagnosis(AppointmentInfoBuilder builder) {
            return builder.diagnosis;
        }

        public static String peekReferral(AppointmentInfoBuilder builder) {
            return builder.referral;
        }

        public static String peekSpecialty(AppointmentInfoBuilder builder) {
            return builder.specialty;
        }

        public static String peekDoctorName(AppointmentInfoBuilder builder) {
            return builder.doctorName;
        }

        public static AppointmentStatus peekStatus(AppointmentInfoBuilder builder) {
            return builder.status;
        }

        public static List<PrescriptionPhoto> peekPrescriptionPhotos(AppointmentInfoBuilder builder) {
            return builder.prescriptionPhotos;
        }

        public static boolean peekConfirmed(AppointmentInfoBuilder builder) {
            return builder.confirmed;
        }

        public static double peekLatitude(AppointmentInfoBuilder builder) {
            return builder.latitude;
        }

        public static double peekLongitude(AppointmentInfoBuilder builder) {
            return builder.longitude;
        }

        public static String peekPatientName(AppointmentInfoBuilder builder) {
            return builder.patientName;
        }

        /**
         * Each setter returns this so calls can be chained, e.g. new
         * AppointmentInfoBuilder().setId(x).setStatus(s).build().
         */
        public AppointmentInfoBuilder setId(String id) {
            this.id = id;
            return this;
        }

        public AppointmentInfoBuilder setDoctorName(String doctorName) {
            this.doctorName = doctorName;
            return this;
        }

        public AppointmentInfoBuilder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public AppointmentInfoBuilder setClinicName(String clinicName) {
            this.clinicName = clinicName;
            return this;
        }

        public AppointmentInfoBuilder setComment(String comment) {
            this.comment = comment;
            return this;
        }

        public AppointmentInfoBuilder setSpecialty(String specialty) {
            this.specialty = specialty;
            return this;
        }

        public AppointmentInfoBuilder setRoomNumber(String roomNumber) {
            this.roomNumber = roomNumber;
            return this;
        }

        /**
         * A latitude or longitude that is never set stays 0.0 in the built object.
         */
        public AppointmentInfoBuilder setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public AppointmentInfoBuilder setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public AppointmentInfoBuilder setReason(String reason) {
            this.reason = reason;
            return this;
        }

        public AppointmentInfoBuilder setReferral(String referral) {
            this.referral = referral;
            return this;
        }

        public AppointmentInfoBuilder setDiagnosis(String diagnosis) {
            this.diagnosis = diagnosis;
            return this;
        }

        public AppointmentInfoBuilder setLocation(String location) {
            this.location = location;
            return this;
        }

        public AppointmentInfoBuilder setNotes(String notes) {
            this.notes = notes;
            return this;
        }

        public AppointmentInfoBuilder setStatus(AppointmentStatus status) {
            this.status = status;
            return this;
        }

        public AppointmentInfoBuilder setPrescriptionPhotos(List<PrescriptionPhoto> prescriptionPhotos) {
            this.prescriptionPhotos = prescriptionPhotos;
            return this;
        }

        public AppointmentInfoBuilder setPatientName(String patientName) {
            this.patientName = patientName;
            return this;
        }

        public AppointmentInfoBuilder setConfirmed(boolean confirmed) {
            this.confirmed = confirmed;
            return this;
        }

        /**
         * Each call yields a new instance, but instances built from the same builder share its
         * photo list object.
         */
        public AppointmentInfo build() {
            return new AppointmentInfo(this);
        }
    }
}
