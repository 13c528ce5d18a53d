/*
 * Holds a badge's icon and title resource ids, picked from a type code, plus a level and a rank,
 * and carries them between Android components as a Parcelable. The type constructor looks up both
 * ids in the two static maps. The Parcel constructor reads back the four ints that writeToParcel
 * wrote, without touching the maps.
 */
package badge;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

import app.res.StyleIds;
import app.res.ViewIds2;

import java.util.Collections;
import java.util.Map;

public final class StatusBadge implements Parcelable {

    /**
     * Maps a type code to an icon style id. Only types 0 and 1 are present, and the map cannot be
     * changed after the class loads.
     */
    public final static Map<Integer, Integer> iconMap = Collections.unmodifiableMap(
            new HashMap<Integer, Integer>() {{
                put(0, StyleIds.styleDefault);
                put(1, StyleIds.styleDialog);
            }}
    );

    public final static Map<Integer, Integer> titleMap = Collections.unmodifiableMap(
            new HashMap<Integer, Integer>() {{
                put(0, ViewIds2.firstTypeTitle);
                put(1, ViewIds2.secondTypeTitle);
            }}
    );


    public final int iconRes;
    public final int titleRes;
    public final int level;
    public final int rank;

    public int getRank() {
        return rank;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getLevel() {
        return level;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order icon, level, rank, title must match the read order in the Parcel
        // constructor, because Parcel ints carry no names.
        dest.writeInt(this.iconRes);
        dest.writeInt(this.level);
        dest.writeInt(this.rank);
        dest.writeInt(this.titleRes);
    }

    /**
     * Type 1 gives styleDialog and secondTypeTitle. A type other than 0 or 1 makes both get calls
     * return null, and unboxing that null into the int fields throws NullPointerException.
     */
    public StatusBadge(int type, int level, int rank) {
        this.iconRes = iconMap.get(type);
        this.titleRes = titleMap.get(type);
        this.level = level;
        this.rank = rank;
    }

    public StatusBadge(Parcel in) {
        this.iconRes = in.readInt();
        this.level = in.readInt();
        this.rank = in.readInt();
        this.titleRes = in.readInt();
    }

    public static final Parcelable.Creator<StatusBadge> CREATOR = new Parcelable.Creator<StatusBadge>() {
        @Override
        public StatusBadge createFromParcel(Parcel source) {
            return new StatusBadge(source);
        }

        @Override
        public StatusBadge[] newArray(int size) {
            return new StatusBadge[size];
        }
    };
}
