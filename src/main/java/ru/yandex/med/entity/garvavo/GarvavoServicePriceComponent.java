/*
 * Describes one styled text fragment of a price: boldness, font size, text, a color string and
 * strikethrough. An instance comes either from GarvavoServicePriceComponentBuilder, whose build()
 * passes itself to the constructor that copies each field through the static accessors, or from a
 * Parcel. The Parcel constructor and writeToParcel share one field order. FontSize is encoded by
 * its ordinal through its own CREATOR.
 */
package ru.yandex.med.entity.garvavo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class GarvavoServicePriceComponent implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private final boolean bold;
    private final FontSize size;
    private final String text;
    private final String color;
    private final boolean strikeThrough;

    /**
     * Copies the fields as they are at call time; builder fields that were never set arrive as
     * false or null.
     */
    public GarvavoServicePriceComponent(GarvavoServicePriceComponentBuilder builder) {
        this.bold = GarvavoServicePriceComponentBuilder.isBold2(builder);
        this.size = GarvavoServicePriceComponentBuilder.getSize2(builder);
        this.text = GarvavoServicePriceComponentBuilder.getText2(builder);
        this.color = GarvavoServicePriceComponentBuilder.getColor2(builder);
        this.strikeThrough = GarvavoServicePriceComponentBuilder.isStrikethrough2(builder);
    }

    /**
     * Reads bold, size, text, color and strikethrough in the order writeToParcel writes them; any
     * non-zero byte counts as true.
     */
    public GarvavoServicePriceComponent(Parcel in) {
        bold = in.readByte() != 0;
        size = in.readParcelable(FontSize.class.getClassLoader());
        text = in.readString();
        color = in.readString();
        strikeThrough = in.readByte() != 0;
    }

    public static final Creator<GarvavoServicePriceComponent> CREATOR = new Creator<GarvavoServicePriceComponent>() {
        @Override
        public GarvavoServicePriceComponent createFromParcel(Parcel in) {
            return new GarvavoServicePriceComponent(in);
        }

        @Override
        public GarvavoServicePriceComponent[] newArray(int size) {
            return new GarvavoServicePriceComponent[size];
        }
    };

    public String getColor() {
        return color;
    }

    /**
     * The value comes straight from the parcel or from the builder, and the builder's size stays
     * null until setSize is called.
     */
    @NonNull
    public FontSize getSize() {
        return size;
    }

    public String getText() {
        return text;
    }

    public boolean isBold() {
        return bold;
    }

    public boolean isStrikethrough() {
        return strikeThrough;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (bold ? 1 : 0));
        dest.writeParcelable(size, flags);
        dest.writeString(text);
        dest.writeString(color);
        dest.writeByte((byte) (strikeThrough ? 1 : 0));
    }

    /**
     * Parcelled by ordinal, so the constants must keep their order; Java serialization writes an
     * enum by its name instead.
     */
    public enum FontSize implements Parcelable, Serializable {
        SMALL,
        NORMAL,
        BIG,
        UNKNOWN;

        /**
         * Java serialization ignores serialVersionUID on enum types, which are always matched by
         * constant name.
         */
        private static final long serialVersionUID = 1L;

        public static final Creator<FontSize> CREATOR = new Creator<FontSize>() {
            @Override
            public FontSize createFromParcel(Parcel in) {
                // Example: BIG is written as 2 and reads back as values()[2]; a value outside 0 to
                // 3 throws ArrayIndexOutOfBoundsException.
                return values()[in.readInt()];
            }

            @Override
            public FontSize[] newArray(int size) {
                return new FontSize[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(ordinal());
        }
    }

    /**
     * Mutable builder with public fields and Java defaults: flags start false, and size, text and
     * color start null. build() makes no checks and no substitutions.
     */
    public static final class GarvavoServicePriceComponentBuilder {
        public boolean bold;
        public FontSize size;
        public String text;
        public String color;
        public boolean strikeThrough;

        public static boolean isBold2(GarvavoServicePriceComponentBuilder builder) {
            return builder.bold;
        }

        public static String getColor2(GarvavoServicePriceComponentBuilder builder) {
            return builder.color;
        }

        public static FontSize getSize2(GarvavoServicePriceComponentBuilder builder) {
            return builder.size;
        }

        public static boolean isStrikethrough2(GarvavoServicePriceComponentBuilder builder) {
            return builder.strikeThrough;
        }

        public static String getText2(GarvavoServicePriceComponentBuilder builder) {
            return builder.text;
        }

        public GarvavoServicePriceComponentBuilder setBold(boolean bold) {
            this.bold = bold;
            return this;
        }

        public GarvavoServicePriceComponent build() {
            return new GarvavoServicePriceComponent(this);
        }

        public GarvavoServicePriceComponentBuilder setColor(String color) {
            this.color = color;
            return this;
        }

        public GarvavoServicePriceComponentBuilder setSize(FontSize size) {
            this.size = size;
            return this;
        }

        public GarvavoServicePriceComponentBuilder setStrikethrough(boolean strikeThrough) {
            this.strikeThrough = strikeThrough;
            return this;
        }

        public GarvavoServicePriceComponentBuilder setText(String text) {
            this.text = text;
            return this;
        }
    }
}
