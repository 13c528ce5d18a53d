/*
 * Parcelable option with a key, a label, a visibility flag, an integer priority and a description.
 * equals and hashCode both use all five fields, so two options with equal fields act as the same
 * map key or set member. CREATOR goes through the SessionMarker overload with a null marker, which
 * delegates to Option(Parcel).
 */
package ru.yandex.garvavo.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Option implements Parcelable {

    public String key;

    public String label;

    public boolean visible;

    public int priority;

    public String description;

    // The marker argument is unused; it only distinguishes this overload.
    public Option(Parcel in, SessionMarker marker) {
        this(in);
    }

    public String getLabel() {
        return label;
    }

    public String getKey() {
        return key;
    }

    public int getPriority() {
        return priority;
    }

    public String getDescription() {
        return description;
    }

    public boolean isVisible() {
        return visible;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing with getClass rather than instanceof means an instance of a subclass is never
        // equal to a plain Option, even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;

        Option option = (Option) o;

        if (visible != option.visible) return false;
        if (priority != option.priority) return false;
        // A null-safe check: two null keys count as equal, and a null key never equals a non-null
        // one. label and description below follow the same rule.
        if (key != null ? !key.equals(option.key) : option.key != null) return false;
        if (label != null ? !label.equals(option.label) : option.label != null) return false;
        return description != null ? description.equals(option.description) : option.description == null;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public int hashCode() {
        // Folds the same five fields as equals, multiplying by 31 at each step; nulls add 0 and
        // visible adds 1 or 0. The fields are mutable, so changing one while the option sits in a
        // HashMap or HashSet leaves it under its old hash.
        int result = key != null ? key.hashCode() : 0;
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (visible ? 1 : 0);
        result = 31 * result + priority;
        result = 31 * result + (description != null ? description.hashCode() : 0);
        return result;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dst, int flags) {
        dst.writeString(key);
        dst.writeString(label);
        // visible is written as the int 1 or 0. The reader treats any value above 0 as true, so
        // the round trip keeps the flag.
        dst.writeInt(visible ? 1 : 0);
        dst.writeInt(priority);
        dst.writeString(description);
    }

    public static final Creator<Option> CREATOR = new Creator<Option>() {
        @Override
        public Option createFromParcel(Parcel in) {
            // The marker is ignored, so null is passed here only to choose the overload.
            return new Option(in, null);
        }

        @Override
        public Option[] newArray(int size) {
            return new Option[size];
        }
    };

    public Option() {
    }

    public Option(Parcel in) {
        key = in.readString();
        label = in.readString();
        visible = in.readInt() > 0;
        priority = in.readInt();
        description = in.readString();
    }
}
