/*
 * Carries one category's text fields, ordering numbers and flags, plus a token, user id, attempt
 * count and message, and moves them across Android Parcels. writeToParcel and the Parcel
 * constructor must keep the same field order, because values are read back by position. The
 * CREATOR ties that constructor to Android's unparceling, while the no-argument constructor and
 * the setters let other code fill a Category field by field.
 */
package app.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A service category: the category cache (ListCacheDao) holds them and each ListItem lists its own.
 */
public class Category implements Parcelable {

    /**
     * Android looks this field up by name when restoring a Category from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            // The new array starts with every slot null.
            return new Category[size];
        }
    };

    private String id;
    private String key;
    private String name;
    private String title;
    private String label;
    private String description;
    private int priority;
    private int order;
    private boolean visible;
    /**
     * This field is read through isDefault() and written through setDefaultCategory(), so the
     * getter and setter names do not match.
     */
    private boolean defaultCategory;
    private boolean active;
    private String token;
    private String userId;
    private int attempts;
    private String message;

    public Category() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on one side only shifts every later value, for example reading a String where an int
     * was written.
     */
    protected Category(Parcel in) {
        id = in.readString();
        key = in.readString();
        name = in.readString();
        title = in.readString();
        label = in.readString();
        description = in.readString();
        priority = in.readInt();
        order = in.readInt();
        // Each boolean travels as one byte. writeToParcel writes only 1 or 0, and any nonzero byte
        // reads back as true.
        visible = in.readByte() != 0;
        defaultCategory = in.readByte() != 0;
        active = in.readByte() != 0;
        token = in.readString();
        userId = in.readString();
        attempts = in.readInt();
        message = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isDefault() {
        return defaultCategory;
    }

    public void setDefaultCategory(boolean defaultCategory) {
        this.defaultCategory = defaultCategory;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getAttempts() {
        return attempts;
    }

    public void setAttempts(int attempts) {
        this.attempts = attempts;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags argument is unused. Null Strings are fine here, since writeString and
        // readString carry null through.
        dest.writeString(id);
        dest.writeString(key);
        dest.writeString(name);
        dest.writeString(title);
        dest.writeString(label);
        dest.writeString(description);
        dest.writeInt(priority);
        dest.writeInt(order);
        dest.writeByte((byte) (visible ? 1 : 0));
        dest.writeByte((byte) (defaultCategory ? 1 : 0));
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeString(token);
        dest.writeString(userId);
        dest.writeInt(attempts);
        dest.writeString(message);
    }
}
