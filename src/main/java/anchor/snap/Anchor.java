/*
 * Immutable snap anchor made of a position index, an offset, a snap preference and an optional
 * label, with four shared preset instances. Anchors are sortable by offset, then position, then
 * preference. The anchor can be packed into an Android Parcel and rebuilt from one through
 * CREATOR. Equality and hashing use position, offset and preference only, so two anchors that
 * differ only in label are equal.
 */
package anchor.snap;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public class Anchor implements Comparable<Anchor>, Parcelable {

    public static final Anchor EXPAND = new Anchor(0, 1f, -1, "EXPAND");
    public static final Anchor OPENED = new Anchor(0, 0.7f, -1, "OPENED");
    public static final Anchor SUMMARY = new Anchor(0, 0f, 1, "SUMMARY");
    public static final Anchor HIDDEN = new Anchor(0, 0f, -1, "HIDDEN");

    /**
     * Index positions.
     */
    public final int position;
    /**
     * Offset values.
     */
    public final float offset;
    /**
     * Preference snap direction.
     */
    public final int snapPreference;

    public final String label;

    public Anchor(int position, float offset, int snapPreference, String label) {
        this.position = position;
        this.offset = offset;
        this.snapPreference = snapPreference;
        this.label = label;
    }

    /**
     * Orders by offset first, then by position. When both tie, a preference of -1 counts as lower
     * than any other value, and all other preferences count as equal. For example, HIDDEN (0, 0f,
     * -1) against SUMMARY (0, 0f, 1) reaches the third step, where -1 < 1 gives -1, so HIDDEN
     * sorts first.
     */
    @Override
    public int compareTo(@NonNull Anchor o) {
        int cmp = Float.compare(offset, o.offset);
        if (cmp < 0) {
            return -1;
        } else if (cmp > 0) {
            return 1;
        }

        if (position < o.position) {
            return -1;
        } else if (position > o.position) {
            return 1;
        }

        cmp = snapPreference == -1 ? -1 : 1;
        int cmp2 = o.snapPreference == -1 ? -1 : 1;

        if (cmp < cmp2) {
            return -1;
        } else if (cmp == cmp2) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Anchor anchor = (Anchor) o;

        if (position != anchor.position) return false;
        if (Float.compare(anchor.offset, offset) != 0) return false;
        return snapPreference == anchor.snapPreference;
    }

    @Override
    public int hashCode() {
        int result = position;
        // A +0.0f offset hashes to 0. A -0.0f offset hashes by its bits, which matches equals,
        // because Float.compare treats the two zeros as different.
        result = 31 * result + (offset != +0.0f ? Float.floatToIntBits(offset) : 0);
        result = 31 * result + snapPreference;
        return result;
    }

    @Override
    public String toString() {
        // A null or empty label gives the field dump. Otherwise only the label is printed, so
        // EXPAND prints as "EXPAND".
        if (TextUtils.isEmpty(label)) {
            return "Anchor{" +
                    "offset=" + offset +
                    ", snapPref=" + snapPreference +
                    ", position=" + position +
                    '}';
        } else {
            return label;
        }
    }

    /**
     * The write order here (int, float, int, String) must match the read order in the Parcel
     * constructor below, or the fields come back shifted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position);
        dest.writeFloat(offset);
        dest.writeInt(snapPreference);
        dest.writeString(label);
    }

    public Anchor(Parcel in) {
        position = in.readInt();
        offset = in.readFloat();
        snapPreference = in.readInt();
        label = in.readString();
    }

    public static final Creator<Anchor> CREATOR = new Creator<Anchor>() {
        @Override
        public Anchor createFromParcel(Parcel source) {
            return new Anchor(source);
        }

        @Override
        public Anchor[] newArray(int size) {
            return new Anchor[size];
        }
    };
}
