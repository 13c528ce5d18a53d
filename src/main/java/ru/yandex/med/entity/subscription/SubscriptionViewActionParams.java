/*
 * Parcelable, immutable set of display parameters for one subscription action: the action type, a
 * label, visibility and enabled flags, and title, subtitle, confirm and cancel texts. Instances
 * come either from the builder, whose build passes itself to a constructor that copies every
 * field, or from a Parcel through CREATOR. writeToParcel and the Parcel constructor share one
 * fixed field order. equals and hashCode both cover the same eight fields, so equal instances
 * always hash alike.
 */
package ru.yandex.med.entity.subscription;

import android.os.Parcel;
import android.os.Parcelable;

public class SubscriptionViewActionParams implements Parcelable {
    public static final Creator<SubscriptionViewActionParams> CREATOR = new Creator<SubscriptionViewActionParams>() {
        public SubscriptionViewActionParams createFromParcel(Parcel parcel) {
            return new SubscriptionViewActionParams(parcel);
        }

        public SubscriptionViewActionParams[] newArray(int size) {
            return new SubscriptionViewActionParams[size];
        }
    };
    public final ActionType actionType;
    public final String cancelText;
    public final String confirmText;
    public final boolean enabled;
    public final String label;
    public final String subtitle;
    public final String title;
    public final boolean visible;

    public static final class SubscriptionViewActionParamsBuilder {
        public ActionType actionType;
        public String cancelText;
        public String confirmText;
        public boolean enabled;
        public String label;
        public String subtitle;
        public String title;
        public boolean visible;

        public SubscriptionViewActionParamsBuilder setActionType(ActionType actionType) {
            this.actionType = actionType;
            return this;
        }

        public SubscriptionViewActionParamsBuilder setLabel(String label) {
            this.label = label;
            return this;
        }

        public SubscriptionViewActionParamsBuilder setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        public SubscriptionViewActionParamsBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public SubscriptionViewActionParamsBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public SubscriptionViewActionParamsBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public SubscriptionViewActionParamsBuilder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public SubscriptionViewActionParamsBuilder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public SubscriptionViewActionParams build() {
            return new SubscriptionViewActionParams(this);
        }
    }

    /**
     * Kinds of action these parameters describe. A value travels through a Parcel as a
     * Serializable.
     */
    public enum ActionType {
        BUY,
        CANCEL_NEXT,
        RESUME
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: action type, label,
     * visible, enabled, then title, subtitle, confirm text and cancel text. Reordering one side
     * without the other would shift every later value into the wrong field.
     */
    public SubscriptionViewActionParams(Parcel parcel) {
        boolean enabled = false;
        this.actionType = (ActionType) parcel.readSerializable();
        this.label = parcel.readString();
        // Each boolean travels as one byte. Any nonzero byte reads as true, which matches the 1 or
        // 0 that writeToParcel writes.
        this.visible = parcel.readByte() != 0;
        if (parcel.readByte() != 0) {
            enabled = true;
        }
        this.enabled = enabled;
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
        this.confirmText = parcel.readString();
        this.cancelText = parcel.readString();
    }

    /**
     * Builder booleans that were never set arrive as false, and builder strings that were never
     * set arrive as null.
     */
    public SubscriptionViewActionParams(SubscriptionViewActionParamsBuilder subscriptionViewActionParamsBuilder) {
        this.actionType = subscriptionViewActionParamsBuilder.actionType;
        this.label = subscriptionViewActionParamsBuilder.label;
        this.visible = subscriptionViewActionParamsBuilder.visible;
        this.enabled = subscriptionViewActionParamsBuilder.enabled;
        this.title = subscriptionViewActionParamsBuilder.title;
        this.subtitle = subscriptionViewActionParamsBuilder.subtitle;
        this.confirmText = subscriptionViewActionParamsBuilder.confirmText;
        this.cancelText = subscriptionViewActionParamsBuilder.cancelText;
    }

    public String getConfirmText() {
        return this.confirmText;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getCancelText() {
        return this.cancelText;
    }

    public String getTitle() {
        return this.title;
    }

    public ActionType getActionType() {
        return this.actionType;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isVisible() {
        return this.visible;
    }

    /**
     * Two instances are equal only when their runtime classes are identical and all eight fields
     * match. A null string equals only another null.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SubscriptionViewActionParams subscriptionViewActionParams = (SubscriptionViewActionParams) obj;
        // The primitive and enum checks run first, so most mismatches return before any string is
        // compared.
        if (this.visible != subscriptionViewActionParams.visible || this.enabled != subscriptionViewActionParams.enabled || this.actionType != subscriptionViewActionParams.actionType) {
            return false;
        }
        String label = this.label;
        if (label == null ? subscriptionViewActionParams.label != null : !label.equals(subscriptionViewActionParams.label)) {
            return false;
        }
        String title = this.title;
        if (title == null ? subscriptionViewActionParams.title != null : !title.equals(subscriptionViewActionParams.title)) {
            return false;
        }
        String subtitle = this.subtitle;
        if (subtitle == null ? subscriptionViewActionParams.subtitle != null : !subtitle.equals(subscriptionViewActionParams.subtitle)) {
            return false;
        }
        String confirmText = this.confirmText;
        if (confirmText == null ? subscriptionViewActionParams.confirmText != null : !confirmText.equals(subscriptionViewActionParams.confirmText)) {
            return false;
        }
        String cancelText = this.cancelText;
        // Cancel text is the last field checked, so its result is the overall result; every
        // earlier field has already matched.
        if (cancelText == null) {
            if (subscriptionViewActionParams.cancelText != null) {
                return false;
            }
            return true;
        } else if (cancelText.equals(subscriptionViewActionParams.cancelText)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Folds the fields with the multiply-by-31 scheme in the order action type, label, visible,
     * enabled, title, subtitle, confirm text, cancel text. Null counts as 0, true as 1, and int
     * overflow simply wraps. For example, with only visible set and every other field null or
     * false, the 1 is multiplied by 31 five times, giving 28629151.
     */
    public int hashCode() {
        ActionType actionType = this.actionType;
        int cancelTextHash = 0;
        // Each intermediate value already includes the trailing multiply by 31 for the next field,
        // so the cancel text hash is added at the end without one.
        int hash = (actionType != null ? actionType.hashCode() : 0) * 31;
        String label = this.label;
        int hashWithFlags = (((((hash + (label != null ? label.hashCode() : 0)) * 31) + (this.visible ? 1 : 0)) * 31) + (this.enabled ? 1 : 0)) * 31;
        String title = this.title;
        int hashWithTitle = (hashWithFlags + (title != null ? title.hashCode() : 0)) * 31;
        String subtitle = this.subtitle;
        int hashWithSubtitle = (hashWithTitle + (subtitle != null ? subtitle.hashCode() : 0)) * 31;
        String confirmText = this.confirmText;
        int hashWithConfirmText = (hashWithSubtitle + (confirmText != null ? confirmText.hashCode() : 0)) * 31;
        String cancelText = this.cancelText;
        if (cancelText != null) {
            cancelTextHash = cancelText.hashCode();
        }
        return hashWithConfirmText + cancelTextHash;
    }

    /**
     * This order is the contract with the Parcel constructor, so a new field has to go in at the
     * same position on both sides.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeSerializable(this.actionType);
        parcel.writeString(this.label);
        // Writes 1 for true and 0 for false; the reader treats any nonzero byte as true.
        parcel.writeByte(this.visible ? (byte) 1 : 0);
        parcel.writeByte(this.enabled ? (byte) 1 : 0);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.confirmText);
        parcel.writeString(this.cancelText);
    }
}
