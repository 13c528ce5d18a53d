/*
 * Holds one display bullet made of an icon choice, a font color string and text, and carries it as
 * a Parcelable or through Java serialization. The Parcel constructor reads icon, color and text in
 * the order writeToParcel writes them. The icon travels as its enum ordinal through BulletIcon's
 * own CREATOR.
 */
package ru.yandex.med.entity.garvavo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public final class GarvavoServiceBullet implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    public static final Creator<GarvavoServiceBullet> CREATOR = new Creator<GarvavoServiceBullet>() {
        @Override
        public GarvavoServiceBullet createFromParcel(Parcel in) {
            return new GarvavoServiceBullet(in);
        }

        @Override
        public GarvavoServiceBullet[] newArray(int size) {
            return new GarvavoServiceBullet[size];
        }
    };

    private final BulletIcon icon;
    private final String fontColor;
    private final String text;

    public GarvavoServiceBullet(
            BulletIcon icon,
            String fontColor,
            String text
    ) {
        this.icon = icon;
        this.fontColor = fontColor;
        this.text = text;
    }

    public GarvavoServiceBullet(Parcel in) {
        // writeParcelable wrote a class name first, so this read needs BulletIcon's class loader
        // to locate the enum's CREATOR.
        icon = in.readParcelable(BulletIcon.class.getClassLoader());
        fontColor = in.readString();
        text = in.readString();
    }

    public String getFontColor() {
        return fontColor;
    }

    public BulletIcon getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(icon, flags);
        dest.writeString(fontColor);
        dest.writeString(text);
    }

    public enum BulletIcon implements Parcelable {
        NONE,
        CHECK_BLUE,
        CHECK_RED,
        CROSS_BLACK;

        public static final Creator<BulletIcon> CREATOR = new Creator<BulletIcon>() {
            @Override
            public BulletIcon createFromParcel(Parcel in) {
                // Maps the stored ordinal back by index, so the constants must keep their order;
                // an index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
                return values()[in.readInt()];
            }

            @Override
            public BulletIcon[] newArray(int size) {
                return new BulletIcon[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Example: CHECK_RED writes 2, which createFromParcel maps back to CHECK_RED.
            dest.writeInt(ordinal());
        }
    }
}
