/*
 * Carries a chosen doctor, a selected time and two flags between Android components through a
 * Parcel. The nested DoctorInfo is written with writeParcelable and read back using DoctorInfo's
 * class loader, and the read order must match writeToParcel. DoctorSelectionBuilder edits one
 * DoctorSelection directly rather than collecting values, so build returns that same instance.
 */
package app.doctor.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Model for holding doctor selection data
 */
public class DoctorSelection implements Parcelable {
    public DoctorInfo doctorInfo;
    public String selectedTime;
    public boolean urgent;
    public boolean followUp;

    public DoctorSelection() {
    }

    public DoctorSelection(Parcel in) {
        // DoctorInfo's class loader lets the Parcel find DoctorInfo's CREATOR; a null doctorInfo
        // written by writeParcelable reads back as null.
        doctorInfo = in.readParcelable(DoctorInfo.class.getClassLoader());
        selectedTime = in.readString();
        // Each boolean travels as one byte, and any nonzero value reads as true.
        urgent = in.readByte() != 0;
        followUp = in.readByte() != 0;
    }

    public static final Creator<DoctorSelection> CREATOR = new Creator<DoctorSelection>() {
        @Override
        public DoctorSelection createFromParcel(Parcel in) {
            return new DoctorSelection(in);
        }

        @Override
        public DoctorSelection[] newArray(int size) {
            return new DoctorSelection[size];
        }
    };

    public DoctorInfo getDoctorInfo() {
        return doctorInfo;
    }

    public String getSelectedTime() {
        return selectedTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(doctorInfo, flags);
        dest.writeString(selectedTime);
        dest.writeByte((byte) (urgent ? 1 : 0));
        dest.writeByte((byte) (followUp ? 1 : 0));
    }

    public static final class DoctorSelectionBuilder {
        public DoctorSelection selection;

        public DoctorSelectionBuilder() {
            selection = new DoctorSelection();
        }

        /**
         * Wraps the given instance without copying it, so every with-call also changes the
         * caller's object, and build returns that object.
         */
        public DoctorSelectionBuilder(DoctorSelection selection) {
            this.selection = selection;
        }

        public DoctorSelectionBuilder withDoctorInfo(DoctorInfo doctorInfo) {
            selection.doctorInfo = doctorInfo;
            return this;
        }

        public DoctorSelectionBuilder withSelectedTime(String selectedTime) {
            selection.selectedTime = selectedTime;
            return this;
        }

        public DoctorSelectionBuilder withUrgent(boolean urgent) {
            selection.urgent = urgent;
            return this;
        }

        public DoctorSelection build() {
            return selection;
        }
    }
}
