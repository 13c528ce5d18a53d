package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A phone verification as the server answers it: the phone, the verification's id (sent back with
 * the code), its status and when a new code may be asked for (epoch seconds).
 */
public class ProfileObserver implements Parcelable {

    public String phone;
    public String verificationId;
    public String status;
    public long retryAtSeconds;

    public ProfileObserver() {
    }

    protected ProfileObserver(Parcel in) {
        phone = in.readString();
        verificationId = in.readString();
        status = in.readString();
        retryAtSeconds = in.readLong();
    }

    public String getPhone() {
        return phone;
    }

    /**
     * The phone as the screen shows it, grouped the way the platform formats international numbers.
     */
    public String getFormattedPhone() {
        String formatted = android.telephony.PhoneNumberUtils.formatNumber(phone, java.util.Locale.getDefault().getCountry());
        return formatted != null ? formatted : phone;
    }

    public String getVerificationId() {
        return verificationId;
    }

    public String getStatus() {
        return status;
    }

    public long getRetryAtSeconds() {
        return retryAtSeconds;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phone);
        dest.writeString(verificationId);
        dest.writeString(status);
        dest.writeLong(retryAtSeconds);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProfileObserver> CREATOR = new Creator<ProfileObserver>() {
        @Override
        public ProfileObserver createFromParcel(Parcel in) {
            return new ProfileObserver(in);
        }

        @Override
        public ProfileObserver[] newArray(int size) {
            return new ProfileObserver[size];
        }
    };
}
